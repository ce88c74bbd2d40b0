package com.norneren.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Save button slot. Shows an inline 18dp white spinner while the save is in
 * flight and the "Save PAY QR" label otherwise.
 */
class PayQrSaveButtonContent(private val saving: MutableState<Boolean>) {
    @Composable
    fun Content(buttonScope: RowScope) {
        // Reading saving.value here makes the slot recompose whenever the flag flips.
        if (saving.value) {
            // Small fixed size and thin stroke let the spinner fit within the button's row.
            CircularProgressIndicator(Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text("Save PAY QR", color = Color.White, fontWeight = FontWeight.Bold)
        }
    }
}
