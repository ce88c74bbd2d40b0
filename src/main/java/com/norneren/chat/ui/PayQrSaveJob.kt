package com.norneren.chat.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Save-button logic: raise the saving flag, save the field values on IO via
 * [savePaymentConfig], clear the flag, then Toast + close on
 * success or Toast the error on failure.
 */
class PayQrSaveJob(
    private val saving: MutableState<Boolean>,
    private val upiId: MutableState<String>,
    private val upiName: MutableState<String>,
    private val bankName: MutableState<String>,
    private val accountNo: MutableState<String>,
    private val ifsc: MutableState<String>,
    private val minDep: MutableState<String>,
    private val maxDep: MutableState<String>,
    private val ctx: Context,
    private val onDismiss: () -> Unit
) {
    suspend operator fun invoke() {
        saving.value = true
        val r = withContext(Dispatchers.IO) {
            savePaymentConfig(upiId, upiName, bankName, accountNo, ifsc, minDep, maxDep)
        }
        // Cleared before the result is handled, so the spinner stops on both success and failure.
        saving.value = false
        r.onSuccess {
            Toast.makeText(ctx, it, Toast.LENGTH_SHORT).show()
            // Closes only on success. A failure keeps the dialog and its typed fields open for
            // retry.
            onDismiss()
        }.onFailure {
            // Fallback text for exceptions that carry no message.
            Toast.makeText(ctx, it.message ?: "Save failed", Toast.LENGTH_SHORT).show()
        }
    }
}
