package com.norneren.chat.ui

import com.norneren.chat.data.AdminConversation
import com.norneren.chat.data.ChatSyncBridge

// Falls back to the cached list when the fetch fails or returns nothing.
internal suspend fun loadAdminConversations(): List<AdminConversation> {
    // Any exception from the fetch becomes null here, so the cache is used.
    val network = runCatching { ChatSyncBridge.getConversations() }.getOrNull()
    return if (!network.isNullOrEmpty()) network else ChatSyncBridge.getCachedConversations()
}
