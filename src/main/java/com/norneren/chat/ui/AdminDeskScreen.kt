package com.norneren.chat.ui

import androidx.compose.runtime.Composable

/** Placeholder until the desk pages land. */
@Composable
internal fun AdminDeskScreen(start: AdminDeskPage, onOpenChat: (userId: Int, name: String) -> Unit, onClose: () -> Unit) {
}
