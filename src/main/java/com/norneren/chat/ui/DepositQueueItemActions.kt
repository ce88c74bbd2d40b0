/*
 * Draws a single pending deposit as a card and wires its buttons to click handlers that share the
 * queue's state. The caller passes the page-level busyId, items and loading holders down, so every
 * card reads and writes the same values. The Approve and Reject handlers receive the card's key
 * together with those holders and the scope to launch in. Whether a card's buttons work depends
 * only on whether busyId holds that card's key.
 */
package com.norneren.chat.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norneren.chat.data.AdminDepositItem
import kotlinx.coroutines.CoroutineScope

/** One deposit card: its details, Approve and Reject (off while this card is busy), open chat. */
@Composable
internal fun DepositQueueItemActions(
    item: AdminDepositItem,
    tone: DeskTone,
    onOpenChat: (String, String, String) -> Unit,
    scope: CoroutineScope,
    ctx: Context,
    busyId: MutableState<String?>,
    items: MutableState<List<AdminDepositItem>>,
    loading: MutableState<Boolean>,
) {
    // Source and id together name a deposit: the two queues number their items separately.
    val key = item.source + ":" + item.id
    Column(Modifier.padding(12.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(item.username, color = tone.text, fontWeight = FontWeight.Bold)
            // The amount is rounded to whole rupees by %.0f, so 1499.6 shows as ₹1500.
            Text("₹" + String.format("%.0f", item.amount), color = DeskAmber, fontWeight = FontWeight.Bold)
        }
        Text(item.mobileNumber + "  •  " + item.source.uppercase() + "  •  " + item.createdAt, color = tone.muted, fontSize = 12.sp)
        // The UTR and order lines appear only when non-blank, so a card may show either, both or
        // neither.
        if (item.utr.isNotBlank()) Text("UTR  " + item.utr, color = tone.text)
        if (item.orderId.isNotBlank()) Text("Order  " + item.orderId, color = tone.text)
        Spacer(Modifier.height(8.dp))
        // Only the card whose key equals busyId is disabled. With busyId null, or holding another
        // card's key, these buttons stay enabled.
        val enabled = busyId.value != key
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(
                onClick = ApproveDepositClick(key, scope, busyId, item, ctx, items, loading),
                modifier = Modifier.weight(1f),
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(containerColor = DeskGreen),
            ) { Text("Approve") }
            Button(
                onClick = RejectDepositClick(key, scope, busyId, item, ctx, items, loading),
                modifier = Modifier.weight(1f),
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(containerColor = DeskRed),
            ) { Text("Reject") }
        }
        // The numeric user id is passed as text. The page's handler turns it back into an Int and
        // ignores the mobile number.
        TextButton(onClick = { onOpenChat(item.userId.toString(), item.username, item.mobileNumber) }) {
            Text("Open chat", color = tone.text)
        }
    }
}
