/*
 * Deletes the payment QR image on the IO dispatcher, clears the stored QR URL on success, and
 * shows a toast whether it succeeds or fails.
 */
package com.norneren.chat.ui

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.norneren.chat.data.ChatSyncBridge

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun removeQrImageAndReset(
    saving: MutableState<Boolean>,
    ctx: Context,
    qrUrl: MutableState<String>,
) {
    saving.value = true
    val r = withContext(Dispatchers.IO) { ChatSyncBridge.removeQrImage() }
    // The flag is reset before the result is checked, so it clears after a failure too.
    saving.value = false
    r.onSuccess {
        qrUrl.value = ""
        Toast.makeText(ctx, "QR removed", Toast.LENGTH_SHORT).show()
    }.onFailure { e -> Toast.makeText(ctx, e.message ?: "Failed", Toast.LENGTH_SHORT).show() }
}
