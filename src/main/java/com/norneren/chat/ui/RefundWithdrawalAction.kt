/*
 * Refunds one withdrawal by calling rejectWithdrawal on Dispatchers.IO, clears busyId, then shows
 * a toast for the Result and reloads the list only on success.
 */
package com.norneren.chat.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.norneren.chat.data.AdminWithdrawItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refundWithdrawalAction(
    item: AdminWithdrawItem,
    busyId: MutableState<Int?>,
    context: Context,
    scope: CoroutineScope,
    items: MutableState<List<AdminWithdrawItem>>,
    loading: MutableState<Boolean>,
) {
    val r =
        withContext(Dispatchers.IO) {
            rejectWithdrawal(item)
        }
    // Reset for either outcome once the call returns.
    busyId.value = null
    if (r.isSuccess) {
        Toast.makeText(context, "Refunded", Toast.LENGTH_SHORT).show()
        reloadWithdrawals(scope, items, loading)
    }
    // Runs only on failure, so each call shows one toast; a null message shows "Failed".
    r.exceptionOrNull()?.let { e: Throwable ->
        Toast.makeText(context, e.message ?: "Failed", Toast.LENGTH_SHORT).show()
    }
}
