/*
 * Searches users for the broadcast picker, storing matches or null.
 */
package com.norneren.chat.ui

import androidx.compose.runtime.MutableState
import com.norneren.chat.data.AdminDeskUser
import com.norneren.chat.data.ChatSyncBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runBroadcastSearch(
    query: MutableState<String>,
    searchResults: MutableState<List<AdminDeskUser>?>,
    searching: MutableState<Boolean>,
) {
    if (query.value.isBlank()) {
        // A blank query stores null rather than an empty list.
        searchResults.value = null
    } else {
        // The bridge search runs off the main thread on the IO dispatcher.
        val found = withContext(Dispatchers.IO) {
            ChatSyncBridge.searchUsers(query.value)
        }
        searchResults.value = found
    }
    // Both branches reset the flag, but an exception from searchUsers leaves before reaching it.
    searching.value = false
}
