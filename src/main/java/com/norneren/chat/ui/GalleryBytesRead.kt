/*
 * Reads every byte behind a content URI, giving null when the resolver returns no stream.
 */
package com.norneren.chat.ui

import android.content.Context
import android.net.Uri

class GalleryBytesRead(private val ctx: Context, private val uri: Uri) {
    suspend operator fun invoke(): ByteArray? =
        ctx.contentResolver.openInputStream(uri)?.use { it.readBytes() }
}
