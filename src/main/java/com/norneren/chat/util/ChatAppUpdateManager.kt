/*
 * Runs the app-update flow around the shared ApkInstaller.downloadState flow. checkForUpdate asks
 * ChatSyncBridge for update info off the main thread and returns the result on Main.
 * downloadAndInstall hands a URL to ApkInstaller and reports the outcome once that state stops
 * being active. AppUpdateDialog observes the same state to show progress, block dismissal, and
 * switch its button from starting a download to installing the finished file.
 */
package com.norneren.chat.util

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norneren.chat.data.AppUpdateInfo
import com.norneren.chat.data.ChatSyncBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ChatAppUpdateManager {

    /**
     * Calls the bridge on Dispatchers.IO, then switches to Main so onResult can update UI; a null
     * result is passed through unchanged.
     */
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
        // A blank URL ends here with onDone(false), before ApkInstaller is called, so onProgress
        // is never invoked.
        if (apkUrl.isBlank()) {
            Toast.makeText(context, "No download link available", Toast.LENGTH_SHORT).show()
            onDone(false)
            return
        }
        ApkInstaller.downloadAndInstall(context, apkUrl, "1.0.104")
        // Report initial progress once the download has been handed off, and the outcome once it ends
        onProgress(0.01f)
        // Suspends until downloadState emits a value whose active flag is false, then reports that
        // value's ready flag as success or failure.
        CoroutineScope(Dispatchers.Main).launch { onDone(ApkInstaller.downloadState.first { !it.active }.ready) }
    }
}

/**
 * Recomposes on every downloadState change. Dismissal by back press or an outside tap is allowed
 * only when the update is optional and no download is running.
 */
@Composable
fun AppUpdateDialog(update: AppUpdateInfo, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val isDark = isSystemInDarkTheme()
    // collectAsState subscribes to the same flow that downloadAndInstall waits on, so progress
    // from either entry point shows here.
    val downloadState by ApkInstaller.downloadState.collectAsState()

    val isDownloading = downloadState.isDownloading
    val progress = downloadState.progress

    // Background and text colours follow the system dark theme; the brand green stays the same in
    // both themes.
    val bg = if (isDark) Color(0xFF1F2C34) else Color.White
    val textPrimary = if (isDark) Color(0xFFE9EDEF) else Color(0xFF0F172A)
    val textMuted = if (isDark) Color(0xFF8696A0) else Color(0xFF64748B)
    val brandGreen = Color(0xFF1FAE56)

    // If not dismissible (forceUpdate or downloading), don't allow clicking outside
    Dialog(
        onDismissRequest = { if (!update.forceUpdate && !isDownloading) onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = !update.forceUpdate && !isDownloading,
            dismissOnClickOutside = !update.forceUpdate && !isDownloading,
            usePlatformDefaultWidth = false,
        )
    ) {
        // usePlatformDefaultWidth is false, so width is set here to 92% of the window.
        Surface(
            modifier = Modifier.fillMaxWidth(0.92f).padding(horizontal = 0.dp, vertical = 16.dp),
            shape = RoundedCornerShape(20.dp),
            color = bg,
            tonalElevation = 8.dp
        ) {
            Column(modifier = Modifier.padding(24.dp)) {
                // Close button only for optional updates
                if (!update.forceUpdate) {
                    IconButton(onClick = onDismiss) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = "Close", tint = textMuted)
                    }
                }

                // The bar appears only while downloading; the material3 indicator reads progress
                // from the lambda on a 0 to 1 scale.
                if (isDownloading) {
                    LinearProgressIndicator(
                        progress = { progress },
                        modifier = Modifier.fillMaxWidth(),
                        color = brandGreen
                    )
                }

                // Disabled during a download. Once isComplete, a click installs
                // downloadState.file, and the !! throws if that file is null. Otherwise it starts
                // a download with the update's version name and sha256.
                Button(
                    onClick = {
                        if (downloadState.isComplete) ApkInstaller.installApk(context, downloadState.file!!)
                        else ApkInstaller.downloadAndInstall(context, update.apkUrl, update.versionName, update.sha256)
                    },
                    enabled = !isDownloading,
                    colors = ButtonDefaults.buttonColors(containerColor = brandGreen),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The label tracks isComplete, matching the branch the click will take.
                    Text(text = if (downloadState.isComplete) "Install Now" else "⬇️ Update Now", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
