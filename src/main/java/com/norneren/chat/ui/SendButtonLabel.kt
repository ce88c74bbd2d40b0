/*
 * Shows a 20dp white spinner in place of the bold white "Send" text while the shared busy flag is
 * true.
 */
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

@Composable
internal fun RowScope.SendButtonLabel(busy: MutableState<Boolean>) {
    // Reading the state's value here means the label redraws when busy flips, so the spinner
    // appears and disappears on its own.
    if (busy.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = Color.White,
            strokeWidth = 2.dp,
        )
    } else {
        Text("Send", color = Color.White, fontWeight = FontWeight.Bold)
    }
}
