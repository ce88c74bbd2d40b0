/*
 * Click handler that marks the withdrawal busy, then launches approvePayoutAction in the given
 * scope, which clears the mark when the call returns.
 */
package com.norneren.chat.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norneren.chat.data.AdminWithdrawItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ApprovePayoutClick(
    private val item: AdminWithdrawItem,
    private val scope: CoroutineScope,
    private val busyId: MutableState<Int?>,
    private val context: Context,
    private val items: MutableState<List<AdminWithdrawItem>>,
    private val loading: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Set synchronously so busyId holds this id before the coroutine starts.
        busyId.value = item.id
        scope.launch {
            approvePayoutAction(item, busyId, context, scope, items, loading)
        }
    }
}
