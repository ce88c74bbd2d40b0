package com.norneren.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.norneren.chat.data.AdminDeskUser

/** The user desk (the Users and Wallet tiles): search, select, block, chat; Wallet opens the form. */
@Composable
internal fun UserDeskPage(tone: DeskTone, onOpenChat: (userId: Int, name: String) -> Unit) {
    val scope = rememberCoroutineScope()
    val ctx = LocalContext.current
    val query = remember { mutableStateOf("") }
    val matches = remember { mutableStateOf<List<AdminDeskUser>>(emptyList()) }
    val selected = remember { mutableStateOf<AdminDeskUser?>(null) }
    val walletOpen = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val user = selected.value
    if (walletOpen.value && user != null) {
        WalletForm(tone, user, scope, ctx, busy, selected, onBack = { walletOpen.value = false })
    } else {
        // The root's onOpenChat closes the desk, so nothing is left to dismiss here.
        AdminUserDeskDialogContent(
            tone, scope, query, matches, selected, isDark = false,
            onOpenChat = { id, name, _, _ -> onOpenChat(id, name) }, onDismiss = {},
            ctx = ctx, walletOpenState = walletOpen, busyState = busy,
        )
    }
}
