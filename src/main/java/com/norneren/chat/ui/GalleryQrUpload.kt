/*
 * Uploads gallery image bytes through ChatSyncBridge as qr.jpg, tagged with the resolver's MIME
 * type.
 */
package com.norneren.chat.ui

import android.content.Context
import android.net.Uri
import com.norneren.chat.data.ChatSyncBridge

class GalleryQrUpload(private val bytes: ByteArray, private val ctx: Context, private val uri: Uri) {
    suspend operator fun invoke(): Result<String> {
        // Defaults to JPEG when the resolver reports no type.
        val mime = ctx.contentResolver.getType(uri) ?: "image/jpeg"
        return ChatSyncBridge.uploadQrImage(bytes, "qr.jpg", mime)
    }
}
