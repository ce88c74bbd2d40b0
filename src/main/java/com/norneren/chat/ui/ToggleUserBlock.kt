package com.norneren.chat.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.norneren.chat.data.AdminDeskUser
import com.norneren.chat.data.ChatSyncBridge

/** Blocks an active user or unblocks a blocked one; the card then shows the server's copy. */
internal suspend fun toggleUserBlock(
    user: AdminDeskUser,
    busy: MutableState<Boolean>,
    context: Context,
    selected: MutableState<AdminDeskUser?>,
) {
    val result = ChatSyncBridge.setUserBlocked(user.id, !user.isBlocked)
    busy.value = false
    result.onSuccess {
        selected.value = it
        Toast.makeText(context, if (it.isBlocked) "${it.username} blocked" else "${it.username} unblocked", Toast.LENGTH_SHORT).show()
    }.onFailure { Toast.makeText(context, it.message ?: "Failed", Toast.LENGTH_SHORT).show() }
}
