/*
 * Draws a plain list row for the "+" sheet: a muted 22dp icon and a label, with the whole row as
 * the tap target.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norneren.chat.ui.theme.onSurface
import com.norneren.chat.ui.theme.textMuted

/** A quick row of the "+" sheet: icon and label. */
@Composable
internal fun PlusRow(label: String, icon: ImageVector, onClick: () -> Unit) {
    // clickable comes before padding, so the 20dp and 12dp margins are part of the tappable area
    // and the ripple spans the full row width.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so accessibility services announce only the label.
        Icon(icon, null, Modifier.size(22.dp), tint = textMuted)
        Text(label, color = onSurface, fontSize = 15.sp, modifier = Modifier.padding(start = 16.dp))
    }
}
