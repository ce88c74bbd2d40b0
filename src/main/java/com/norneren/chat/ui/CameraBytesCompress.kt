/*
 * Encodes the held bitmap into an in-memory JPEG byte array at quality 92.
 */
package com.norneren.chat.ui

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

class CameraBytesCompress(private val bmp: Bitmap) {
    suspend operator fun invoke(): ByteArray = ByteArrayOutputStream().apply {
        bmp.compress(Bitmap.CompressFormat.JPEG, 92, this)
    }.toByteArray()
}
