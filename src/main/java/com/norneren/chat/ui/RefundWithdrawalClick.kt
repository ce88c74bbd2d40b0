package com.norneren.chat.ui

import com.norneren.chat.data.AdminWithdrawItem
import kotlinx.coroutines.launch

/**
 * Click handler for refunding one withdrawal row.
 */
internal class RefundWithdrawalClick(
    private val item: AdminWithdrawItem,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val busyId: androidx.compose.runtime.MutableState<Int?>,
    private val context: android.content.Context,
    private val items: androidx.compose.runtime.MutableState<List<AdminWithdrawItem>>,
    private val loading: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Marked busy before the coroutine starts; refundWithdrawalAction resets it when done.
        busyId.value = item.id
        scope.launch {
            refundWithdrawalAction(item, busyId, context, scope, items, loading)
        }
    }
}
