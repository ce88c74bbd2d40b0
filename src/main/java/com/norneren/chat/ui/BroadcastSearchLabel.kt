/*
 * Shows a small white spinner in place of the white "Search" text while the shared searching flag
 * is true.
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
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.BroadcastSearchLabel(searching: MutableState<Boolean>) {
    // Reading the state's value here means the label redraws whenever the flag flips.
    if (searching.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            color = Color.White,
            strokeWidth = 2.dp,
        )
    } else {
        Text("Search", color = Color.White)
    }
}
