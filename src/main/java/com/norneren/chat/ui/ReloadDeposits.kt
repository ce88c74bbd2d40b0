/*
 * Fetches the deposit queue into the caller's state holders and raises the loading flag meanwhile.
 */
package com.norneren.chat.ui

import androidx.compose.runtime.MutableState
import com.norneren.chat.data.AdminDepositItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Reloads the deposit queue; [loadDepositQueue] blocks, so it runs on IO. */
internal fun reloadDeposits(
    scope: CoroutineScope,
    items: MutableState<List<AdminDepositItem>>,
    loading: MutableState<Boolean>,
) {
    // Set synchronously, before the coroutine is launched, so loading is on as soon as this
    // returns.
    loading.value = true
    scope.launch {
        // The whole list is replaced, so cards for deposits that are no longer pending drop out
        // after a reload.
        items.value = withContext(Dispatchers.IO) { loadDepositQueue() }
        loading.value = false
    }
}
