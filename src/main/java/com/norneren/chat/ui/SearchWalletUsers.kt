/*
 * Searches desk users by the query state's current text, delegating to the bridge.
 */
package com.norneren.chat.ui

import androidx.compose.runtime.MutableState

import com.norneren.chat.data.AdminDeskUser
import com.norneren.chat.data.ChatSyncBridge

suspend fun searchWalletUsers(query: MutableState<String>): List<AdminDeskUser> {
    return ChatSyncBridge.searchUsers(query.value)
}
