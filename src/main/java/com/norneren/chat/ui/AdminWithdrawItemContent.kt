/*
 * Renders one pending withdrawal request as a card for an admin desk: requester name and rounded
 * rupee amount, mobile and request number, then whichever payout details are filled in. Below
 * these sit a copy button, approve and refund buttons, and an optional chat link. Every click
 * handler is built by a factory function that receives the item. The approve and refund handlers
 * also receive the coroutine scope, the context and the three shared states busyId, items and
 * loading. The card itself only reads busyId, and it uses it to disable both decision buttons for
 * the item whose id busyId holds.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norneren.chat.data.AdminWithdrawItem
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun AdminWithdrawItemContent(
    item: AdminWithdrawItem,
    tone: DeskTone,
    isDark: Boolean,
    context: Context,
    onOpenChat: ((userId: Int, username: String, mobile: String) -> Unit)?,
    scope: CoroutineScope,
    busyId: MutableState<Int?>,
    items: MutableState<List<AdminWithdrawItem>>,
    loading: MutableState<Boolean>
) {
    Column(modifier = Modifier.padding(12.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(item.username, color = tone.text, fontWeight = FontWeight.Bold)
            // Formatted with zero decimal places, so an amount of 1250.6 displays as ₹1251.
            Text("₹" + String.format("%.0f", item.amount), color = DeskAmber, fontWeight = FontWeight.Bold)
        }
        Text(item.mobileNumber + "  •  " + item.requestNo, color = tone.muted, fontSize = 12.sp)
        Spacer(Modifier.height(6.dp))
        // A blank or whitespace-only UPI id hides this line. A request that has both UPI and bank
        // data shows both blocks.
        if (!item.upiId.isBlank()) {
            Text("UPI  " + item.upiId, color = tone.text, fontWeight = FontWeight.SemiBold)
        }
        // Only the account number controls the bank block, so IFSC, holder and bank name still
        // print when they are empty.
        if (!item.accountNumber.isBlank()) {
            Text("A/C  " + item.accountNumber, color = tone.text)
            Text("IFSC  " + item.ifsc, color = tone.text)
            Text(item.holderName + "  •  " + item.bankName, color = tone.text)
        }

        Spacer(Modifier.height(8.dp))
        // The container colour switches on isDark, while the approve and refund buttons use fixed
        // desk colours.
        Button(
            onClick = CopyWithdrawText(item, context),
            modifier = Modifier.fillMaxWidth().height(44.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (isDark) Color(0xFF2A3942) else Color(0xFF0F172A)
            )
        ) { Text("Copy details") }

        Spacer(Modifier.height(8.dp))

        // Approve and reject stay disabled while this request is being processed
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            // For example, with busyId 7 the card for id 7 is disabled and the card for id 8 stays
            // enabled. A null busyId enables every card.
            val enabled = busyId.value != item.id
            Button(
                onClick = ApprovePayoutClick(item, scope, busyId, context, items, loading),
                modifier = Modifier.weight(1f).height(44.dp),
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(containerColor = DeskGreen)
            ) { Text("Approve payout") }
            Button(
                onClick = RefundWithdrawalClick(item, scope, busyId, context, items, loading),
                modifier = Modifier.weight(1f).height(44.dp),
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(containerColor = DeskRed)
            ) { Text("Refund") }
        }
        // Passing null for onOpenChat leaves the chat link out entirely.
        if (onOpenChat != null) {
            TextButton(onClick = OpenChatClick(onOpenChat, item)) { Text("Open chat", color = tone.text) }
        }
    }
}
