package com.norneren.chat.util

import android.content.Context
import android.widget.Toast
import com.norneren.chat.data.AppUpdateInfo
import com.norneren.chat.data.ChatSyncBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ChatAppUpdateManager {

    fun checkForUpdate(onResult: (AppUpdateInfo?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = ChatSyncBridge.checkAppUpdate("com.example.chat", 122)
            withContext(Dispatchers.Main) { onResult(result) }
        }
    }

    fun downloadAndInstall(
        context: Context,
        apkUrl: String,
        onProgress: (Float) -> Unit = {},
        onDone: (Boolean) -> Unit = {},
    ) {
        if (apkUrl.isBlank()) {
            Toast.makeText(context, "No download link available", Toast.LENGTH_SHORT).show()
            onDone(false)
            return
        }
        ApkInstaller.downloadAndInstall(context, apkUrl, "1.0.104")
        // Report initial progress once the download has been handed off
        onProgress(0.01f)
    }
}
