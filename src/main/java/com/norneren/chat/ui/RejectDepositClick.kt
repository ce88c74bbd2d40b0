/*
 * Handles a click that rejects one admin deposit, following the approve flow. The row key is
 * marked busy, the rejection runs on the IO dispatcher, and the outcome is toasted.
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

internal class RejectDepositClick(
    private val key: String,
    private val scope: CoroutineScope,
    private val busyId: MutableState<String?>,
    private val item: AdminDepositItem,
    private val ctx: Context,
    private val items: MutableState<List<AdminDepositItem>>,
    private val loading: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        busyId.value = key
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                rejectDepositResult(item) }
            // This is cleared on both success and failure, so the busy marker never stays on this
            // row after the call returns.
            busyId.value = null
            if (result.isSuccess) {
                Toast.makeText(ctx, "Rejected", Toast.LENGTH_SHORT).show()
                // Reloading only after success keeps the current list when the call fails.
                reloadDeposits(scope, items, loading)
            }
            result.exceptionOrNull()?.let { e ->
                Toast.makeText(ctx, e.message ?: "Reject failed", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
