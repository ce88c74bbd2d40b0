package com.norneren.chat.ui

import com.norneren.chat.data.AdminWithdrawItem
import kotlinx.coroutines.launch

/**
 * Click handler for approving one withdrawal row.
 */
internal class ApprovePayoutClick(
    private val item: AdminWithdrawItem,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val busyId: androidx.compose.runtime.MutableState<Int?>,
    private val context: android.content.Context,
    private val items: androidx.compose.runtime.MutableState<List<AdminWithdrawItem>>,
    private val loading: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Set before launching so the row shows as busy at once; approvePayoutAction clears it.
        busyId.value = item.id
        scope.launch {
            approvePayoutAction(item, busyId, context, scope, items, loading)
        }
    }
}
