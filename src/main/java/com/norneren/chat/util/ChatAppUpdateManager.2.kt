package com.norneren.chat.util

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norneren.chat.data.AppUpdateInfo

@Composable
fun AppUpdateDialog(update: AppUpdateInfo, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val isDark = isSystemInDarkTheme()
    // Shared installer state, so reopening the dialog shows a download already in progress or
    // finished instead of starting over.
    val downloadState by ApkInstaller.downloadState.collectAsState()

    val isDownloading = downloadState.isDownloading
    val progress = downloadState.progress

    // Colors follow the system dark setting directly rather than the app theme.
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
        // The 0.92 width takes effect only because usePlatformDefaultWidth is false; otherwise the
        // platform's default dialog width would apply.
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

                // The bar appears only while downloading; once the download completes, the button
                // offers install instead.
                if (isDownloading) {
                    LinearProgressIndicator(
                        progress = { progress },
                        modifier = Modifier.fillMaxWidth(),
                        color = brandGreen
                    )
                }

                // One button serves both steps: it installs when the download is complete and
                // starts a download otherwise. It is disabled while downloading, so a second
                // download cannot be started from here.
                Button(
                    onClick = {
                        if (downloadState.isComplete) ApkInstaller.installApk(context)
                        else ApkInstaller.startDownload(context, update)
                    },
                    enabled = !isDownloading,
                    colors = ButtonDefaults.buttonColors(containerColor = brandGreen),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = if (downloadState.isComplete) "Install Now" else "⬇️ Update Now", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
