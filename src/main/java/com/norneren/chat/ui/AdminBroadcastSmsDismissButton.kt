/*
 * Renders a Cancel button, tinted with the caller's muted colour, that closes the confirmation by
 * setting confirmOpen to false.
 */
package com.norneren.chat.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

@Composable
internal fun AdminBroadcastSmsDismissButton(
    busy: MutableState<Boolean>,
    confirmOpen: MutableState<Boolean>,
    muted: Color
) {
    // The dialog cannot be dismissed while a broadcast is being sent.
    TextButton(
        onClick = { if (!busy.value) confirmOpen.value = false },
        enabled = !busy.value
    ) {
        Text("Cancel", color = muted)
    }
}
