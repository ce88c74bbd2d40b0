package com.norneren.chat.ui

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Compresses the captured bitmap and uploads it as the PAY QR image; on
 * success the returned URL gets a timestamp query so the preview reloads.
 */
class CameraQrUploadJob(
    private val saving: MutableState<Boolean>,
    private val bmp: Bitmap,
    private val ctx: Context,
    private val qrUrl: MutableState<String>
) {
    suspend operator fun invoke() {
        saving.value = true
        // Compression runs on IO, off the main thread.
        val bytes = withContext(Dispatchers.IO) { CameraBytesCompress(bmp)() }
        val r = withContext(Dispatchers.IO) { CameraQrUpload(bytes)() }
        r.onSuccess { path ->
            if (path.isNotBlank()) qrUrl.value = path + "?t=" + System.currentTimeMillis()
            Toast.makeText(ctx, "QR photo updated", Toast.LENGTH_SHORT).show()
        }.onFailure {
            Toast.makeText(ctx, it.message ?: "Upload failed", Toast.LENGTH_SHORT).show()
        }
        // Cleared only after the Toasts, unlike the save job.
        saving.value = false
    }
}
