/*
 * Shows the admin's inbox. It has a header with the user's name, an admin button and sign-out, an
 * optional panel for a picked conversation, and the conversation list. The list loads again
 * whenever messages changes. The admin button toggles the attachment sheet. A tile mapped in
 * tilePages replaces the whole screen with the desk, and opening a chat from the desk closes it
 * and picks that conversation.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norneren.chat.Session
import com.norneren.chat.data.AdminConversation
import com.norneren.chat.ui.theme.PageBg
import com.norneren.chat.ui.theme.chipBg
import com.norneren.chat.ui.theme.onSurface
import com.norneren.chat.ui.theme.textMuted

/** Desk pages of the admin tiles; the other tiles have no page in this version. */
private val tilePages = mapOf(
    AttachKind.Wallet to AdminDeskPage.Wallet,
    AttachKind.Users to AdminDeskPage.Users,
    AttachKind.Payment to AdminDeskPage.PayQr,
    AttachKind.Deposits to AdminDeskPage.Deposits,
    AttachKind.Withdrawals to AdminDeskPage.Withdrawals,
)

/**
 * The admin inbox: conversations (reloaded for every message event counted in [messages]), the
 * admin attachment sheet whose tiles open the desk, and sign-out.
 */
@Composable
internal fun AdminInbox(session: Session, messages: Int, onSignOut: () -> Unit) {
    // Empty until the first load finishes.
    var conversations by remember { mutableStateOf<List<AdminConversation>>(emptyList()) }
    var sheetOpen by remember { mutableStateOf(false) }
    // Non-null means the desk fills the screen in place of the inbox.
    var deskPage by remember { mutableStateOf<AdminDeskPage?>(null) }
    // The user whose conversation is shown: id and name.
    var chatWith by remember { mutableStateOf<Pair<Int, String>?>(null) }
    // Keyed on the count, so the load runs on first composition and again on each message event. A
    // load still running is cancelled when the count changes.
    LaunchedEffect(messages) { conversations = loadAdminConversations() }

    // The early return keeps the inbox out of the composition while the desk shows. Both desk
    // callbacks set deskPage back to null, which brings the inbox back.
    deskPage?.let { page ->
        AdminDeskScreen(page, onOpenChat = { id, name -> deskPage = null; chatWith = id to name }, onClose = { deskPage = null })
        return
    }
    Column(Modifier.fillMaxSize().background(PageBg)) {
        Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text("Inbox", color = onSurface, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text(session.user?.name.orEmpty(), color = textMuted, fontSize = 12.sp)
            }
            IconButton(onClick = { sheetOpen = !sheetOpen }) {
                Icon(Icons.Default.AdminPanelSettings, "Open admin desk", tint = onSurface)
            }
            TextButton(onClick = onSignOut) { Text("Sign out", color = onSurface) }
        }
        chatWith?.let { (id, name) ->
            Surface(Modifier.fillMaxWidth().padding(12.dp), color = chipBg) {
                Column(Modifier.padding(12.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("Chat with $name", Modifier.weight(1f), color = onSurface, fontWeight = FontWeight.Bold)
                        TextButton(onClick = { chatWith = null }) { Text("Close chat", color = onSurface) }
                    }
                    // The panel shows only the last message from the loaded list, found by id. A
                    // user opened from the desk with no conversation in the list shows "No
                    // messages yet".
                    Text(conversations.find { it.userId == id }?.lastMessage ?: "No messages yet", color = onSurface)
                }
            }
        }
        LazyColumn(Modifier.weight(1f)) {
            // Keying by userId keeps each row with its user when a reload reorders the list;
            // LazyColumn requires these keys to be unique.
            items(conversations, key = { it.userId }) { c ->
                Column(Modifier.fillMaxWidth().clickable { chatWith = c.userId to c.name }.padding(horizontal = 16.dp, vertical = 10.dp)) {
                    Row {
                        Text(c.name, Modifier.weight(1f), color = onSurface, fontWeight = FontWeight.SemiBold)
                        Text(c.time, color = textMuted, fontSize = 11.sp)
                    }
                    Text(c.lastMessage, color = textMuted, fontSize = 13.sp, maxLines = 1)
                }
                HorizontalDivider(color = chipBg)
            }
        }
        // The sheet sits in the column below the list, not as an overlay.
        if (sheetOpen) {
            Surface(color = PageBg, shadowElevation = 8.dp) {
                // A tile without an entry in tilePages gives null, which only closes the sheet and
                // leaves the inbox shown.
                CameraSheet(viewOnce = false, onViewOnce = {}, isAdmin = true, onPick = { kind ->
                    sheetOpen = false
                    deskPage = tilePages[kind]
                })
            }
        }
    }
}
