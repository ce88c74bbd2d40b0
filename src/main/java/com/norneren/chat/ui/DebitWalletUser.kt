/*
 * Debits a user's wallet on the IO dispatcher, then clears busy and either stores the new balance
 * or toasts the error.
 */
package com.norneren.chat.ui

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.norneren.chat.data.AdminDeskUser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun debitWalletUser(
    user: AdminDeskUser,
    amt: Double,
    remark: MutableState<String>,
    busy: MutableState<Boolean>,
    ctx: Context,
    selected: MutableState<AdminDeskUser?>,
    amount: MutableState<String>,
) {
    val result = withContext(Dispatchers.IO) {
        debitWalletResult(user, amt, remark)
    }
    busy.value = false
    if (result.isSuccess) {
        val balance = result.getOrThrow()
        // The selected user becomes a copy carrying the returned balance, and the amount field is
        // emptied.
        selected.value = user.copy(balance = balance)
        amount.value = ""
        Toast.makeText(ctx, "₹${"%.0f".format(amt)} debited. Balance ₹${"%.0f".format(balance)}", Toast.LENGTH_LONG).show()
    }
    // Only a failed result has an exception, so exactly one toast appears.
    result.exceptionOrNull()?.let { error ->
        Toast.makeText(ctx, error.message ?: "Debit failed", Toast.LENGTH_SHORT).show()
    }
}
