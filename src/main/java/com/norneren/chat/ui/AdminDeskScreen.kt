/*
 * Draws the admin desk as a full-screen surface: a close button, a scrollable tab row over the
 * pages in deskTabs, and the body of the chosen page. The chosen page is remembered local state
 * that starts from start. Every page gets the light tone, and the pages that can open a chat also
 * get onOpenChat.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norneren.chat.ui.theme.PageBg
import com.norneren.chat.ui.theme.chipBg
import com.norneren.chat.ui.theme.onSurface
import com.norneren.chat.ui.theme.textMuted

/** The desk's light colours: dark text on white cards. */
internal val LightDeskTone = DeskTone(text = onSurface, muted = textMuted, card = Color.White, cardSel = chipBg, qrBox = Color.White)

// The pages this version holds, with their tabs. Wallet opens the user desk too; the other pages
// of AdminDeskPage have no content in this version.
private val deskTabs = listOf(
    AdminDeskPage.Users to "Users",
    AdminDeskPage.PayQr to "PAY QR",
    AdminDeskPage.Deposits to "Deposits",
    AdminDeskPage.Withdrawals to "Withdraw",
    AdminDeskPage.Broadcast to "Broadcast",
)

/**
 * The full-screen admin desk, opened at [start]. Open chat on any page calls [onOpenChat], whose
 * handler closes the desk.
 */
@Composable
internal fun AdminDeskScreen(start: AdminDeskPage, onOpenChat: (userId: Int, name: String) -> Unit, onClose: () -> Unit) {
    // Wallet has no tab, so a start of Wallet opens on Users. remember has no key, so a later
    // start value does not change the page once shown.
    var page by remember { mutableStateOf(if (start == AdminDeskPage.Wallet) AdminDeskPage.Users else start) }
    val tone = LightDeskTone
    Surface(Modifier.fillMaxSize(), color = PageBg) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClose) { Icon(Icons.Default.Close, contentDescription = "Close desk", tint = tone.text) }
                Text("Admin desk", color = tone.text, fontWeight = FontWeight.Bold, fontSize = 18.sp)
            }
            // A page without a tab gives -1 from indexOfFirst, which is clamped to the first tab
            // so the index stays valid.
            ScrollableTabRow(
                selectedTabIndex = deskTabs.indexOfFirst { it.first == page }.coerceAtLeast(0),
                containerColor = PageBg,
                contentColor = tone.text,
                edgePadding = 8.dp,
            ) {
                deskTabs.forEach { (p, label) -> Tab(selected = page == p, onClick = { page = p }, text = { Text(label) }) }
            }
            Column(Modifier.fillMaxSize().padding(12.dp)) {
                // Any AdminDeskPage not named here renders an empty body below the tabs.
                when (page) {
                    AdminDeskPage.Wallet, AdminDeskPage.Users -> UserDeskPage(tone, onOpenChat)
                    // PayQr receives onClose rather than onOpenChat.
                    AdminDeskPage.PayQr -> PayQrPage(tone, onClose)
                    AdminDeskPage.Deposits -> DepositQueuePage(tone, onOpenChat)
                    AdminDeskPage.Withdrawals -> WithdrawalsPage(tone, onOpenChat)
                    AdminDeskPage.Broadcast -> BroadcastPage(tone)
                    else -> {}
                }
            }
        }
    }
}
