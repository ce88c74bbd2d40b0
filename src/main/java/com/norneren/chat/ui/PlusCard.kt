/*
 * Builds one tappable card for the "+" sheet from a caller-supplied icon slot, a title and a
 * subtitle. The modifier chain decides the shape. The outer padding sits outside the clip, so the
 * white rounded card and its click area are inset from the sheet edges. The inner 14dp padding
 * lies inside the clickable area.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norneren.chat.ui.theme.emerald
import com.norneren.chat.ui.theme.onSurface
import com.norneren.chat.ui.theme.textMuted

/** A large card of the "+" sheet: icon in an emerald disc, title and one line of help. */
@Composable
internal fun PlusCard(icon: @Composable () -> Unit, title: String, subtitle: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(16.dp)).background(Color.White)
            .clickable(onClick = onClick).padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The caller's icon is centred in a 44dp circle, clipped before its emerald background is
        // drawn.
        Box(Modifier.size(44.dp).clip(CircleShape).background(emerald), contentAlignment = Alignment.Center) { icon() }
        // The start padding separates the text from the disc, with a smaller, muted subtitle under
        // the title.
        Column(Modifier.padding(start = 14.dp)) {
            Text(title, color = onSurface, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = textMuted, fontSize = 13.sp)
        }
    }
}
