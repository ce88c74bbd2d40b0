/*
 * Fetches the pending withdrawal list into the caller's state holders, following the same steps as
 * reloadDeposits.
 */
package com.norneren.chat.ui

import androidx.compose.runtime.MutableState
import com.norneren.chat.data.AdminWithdrawItem
import com.norneren.chat.data.ChatSyncBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Reloads the pending withdrawals off the main thread. */
internal fun reloadWithdrawals(
    scope: CoroutineScope,
    items: MutableState<List<AdminWithdrawItem>>,
    loading: MutableState<Boolean>,
) {
    // Raised synchronously, so the loading state is on before the coroutine starts.
    loading.value = true
    scope.launch {
        // The fetch runs on IO, and its result replaces the list whole once control is back on the
        // scope's dispatcher.
        items.value = withContext(Dispatchers.IO) { ChatSyncBridge.listWithdrawals() }
        loading.value = false
    }
}
