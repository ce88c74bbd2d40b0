/*
 * Handles a click that approves one admin deposit. It marks the row busy, runs the approval on the
 * IO dispatcher, then clears the busy marker. On success it toasts the credited amount and reloads
 * the list; on failure it toasts the error.
 */
package com.norneren.chat.ui

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.norneren.chat.data.AdminDepositItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ApproveDepositClick(
    private val key: String,
    private val scope: CoroutineScope,
    private val busyId: MutableState<String?>,
    private val item: AdminDepositItem,
    private val ctx: Context,
    private val items: MutableState<List<AdminDepositItem>>,
    private val loading: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        // This is set before launching so the row with this key shows as busy at once. It is
        // cleared when the call returns, whether it succeeded or failed.
        busyId.value = key
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                approveDepositResult(item) }
            busyId.value = null
            if (result.isSuccess) {
                // %.0f drops the decimals, so 1499.5 is shown as ₹1500.
                Toast.makeText(ctx, "Credited ₹${String.format("%.0f", item.amount)}",
                        Toast.LENGTH_SHORT).show()
                reloadDeposits(scope, items, loading)
            }
            result.exceptionOrNull()?.let { e ->
                Toast.makeText(ctx, e.message ?: "Approve failed",
                        Toast.LENGTH_SHORT).show()
            }
        }
    }
}
