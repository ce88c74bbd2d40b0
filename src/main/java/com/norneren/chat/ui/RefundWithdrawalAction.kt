package com.norneren.chat.ui

import android.widget.Toast
import com.norneren.chat.data.AdminWithdrawItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Same flow as approvePayoutAction, but a refund goes through the reject action.
 */
internal suspend fun refundWithdrawalAction(
    item: AdminWithdrawItem,
    busyId: androidx.compose.runtime.MutableState<Int?>,
    context: android.content.Context,
    scope: kotlinx.coroutines.CoroutineScope,
    items: androidx.compose.runtime.MutableState<List<AdminWithdrawItem>>,
    loading: androidx.compose.runtime.MutableState<Boolean>,
) {
    val r =
        withContext(Dispatchers.IO) {
            rejectWithdrawal(item)
        }
    // Reset whatever the outcome, so the row becomes clickable again even after an error.
    busyId.value = null
    if (r.isSuccess) {
        Toast.makeText(context, "Refunded", Toast.LENGTH_SHORT).show()
        reload(scope, items, loading)
    }
    // Only a failed Result reaches here, and a null message falls back to "Failed".
    r.exceptionOrNull()?.let { e: Throwable ->
        Toast.makeText(context, e.message ?: "Failed", Toast.LENGTH_SHORT).show()
    }
}
