/*
 * Uploads camera JPEG bytes through ChatSyncBridge under a fixed file name and returns its Result.
 */
package com.norneren.chat.ui

import com.norneren.chat.data.ChatSyncBridge

class CameraQrUpload(private val bytes: ByteArray) {
    suspend operator fun invoke(): Result<String> =
        ChatSyncBridge.uploadQrImage(bytes, "qr_cam.jpg", "image/jpeg")
}
