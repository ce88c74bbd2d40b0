/*
 * Wraps an outlined single-line field so every desk form looks the same. The caller's accent
 * colours only the typed text, while the focused border and label always use DeskGreen.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The desk's one-line text field; the label names it for the reader and for tests. */
@Composable
internal fun DeskField(value: String, onValueChange: (String) -> Unit, label: String, accent: Color) {
    // Single-line mode keeps values such as IDs and amounts on one row.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = accent, unfocusedTextColor = accent,
            focusedBorderColor = DeskGreen, focusedLabelColor = DeskGreen,
        ),
    )
}
