/*
 * Renders one AdminDeskUser as a text-only column. It holds no state of its own, so it redraws
 * whenever the caller passes a newer user.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norneren.chat.data.AdminDeskUser

/** The selected user's card: who they are, their wallet and what waits for the desk. */
@Composable
internal fun UserCardContent(user: AdminDeskUser, tone: DeskTone) {
    Column(Modifier.padding(12.dp)) {
        Text(user.username, color = tone.text, fontWeight = FontWeight.Bold)
        Text("${user.mobileNumber}  •  ID ${user.id}", color = tone.muted, fontSize = 12.sp)
        // %.0f rounds to whole rupees, so a balance of 1234.56 shows as ₹1235.
        Text("Balance ₹${"%.0f".format(user.balance)}", color = DeskAmber, fontWeight = FontWeight.Bold)
        // The status word and its colour both follow isBlocked: Blocked in red, Active in green.
        Text(if (user.isBlocked) "Blocked" else "Active", color = if (user.isBlocked) DeskRed else DeskGreen)
        Text("Pending deposits ${user.pendingDeposits}  •  withdrawals ${user.pendingWithdrawals}", color = tone.muted, fontSize = 12.sp)
    }
}
