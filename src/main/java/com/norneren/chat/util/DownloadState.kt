package com.norneren.chat.util

import java.io.File

/** Progress of the update download that [ApkInstaller] shares with the update dialog. */
data class DownloadState(
    val active: Boolean = false,
    val progress: Float = 0f,
    val bytesDownloaded: Long = 0L,
    val bytesTotal: Long = 0L,
    val ready: Boolean = false,
    val file: File? = null,
    val error: String? = null,
) {
    val isDownloading: Boolean get() = active
    val isComplete: Boolean get() = ready && file != null
}
