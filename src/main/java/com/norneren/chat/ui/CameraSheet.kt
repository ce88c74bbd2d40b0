/*
 * Shows the chat attachment picker sheet and a full-screen circular video-note recorder.
 * CameraSheet chooses a grid of tile rows based on whether the chat is an admin chat, gives each
 * AttachKind a label, and passes the tapped kind back through onPick. AttachTile draws one
 * coloured circle with a caption. VideoNoteRecorder keeps one VideoNoteCapture for as long as it
 * is composed and connects it to a SurfaceView preview surface. A per-second counter stops
 * recording at 60 seconds, and whether the timer or a second tap ends recording, the file and int
 * from capture.stop() go to onRecorded.
 */
package com.norneren.chat.ui

import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Casino
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.GifBox
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Payment
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.ReceiptLong
import androidx.compose.material.icons.filled.Savings
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.norneren.chat.ui.theme.chipBg
import com.norneren.chat.ui.theme.emerald
import com.norneren.chat.ui.theme.onSurface
import com.norneren.chat.ui.theme.textMuted
import java.io.File
import kotlinx.coroutines.delay

/**
 * Stateless picker: viewOnce is owned by the caller and the switch only reports changes through
 * onViewOnce, so the caller must write the new value back for the switch to move. isAdmin decides
 * both the tile grid and whether the header is the switch or an "Admin desk" title.
 */
@Composable
fun CameraSheet(
    viewOnce: Boolean,
    onViewOnce: (Boolean) -> Unit,
    onPick: (AttachKind) -> Unit,
    /** Admin chat: shows the admin category tiles instead of the "View once" switch. */
    isAdmin: Boolean = false
) {
    // Regular chat grid: two rows of four, each tile a Triple of the kind, its icon and the
    // circle's background colour.
    val tiles = listOf(
        listOf(
            Triple(AttachKind.Game, Icons.Default.Casino, Color(0xFF1FAE56)),
            Triple(AttachKind.Payment, Icons.Default.Payment, Color(0xFF00A884)),
            Triple(AttachKind.Withdraw, Icons.Default.AccountBalance, Color(0xFF2563EB)),
            Triple(AttachKind.Gallery, Icons.Default.Image, Color(0xFF059669))
        ),
        listOf(
            Triple(AttachKind.Camera, Icons.Default.CameraAlt, Color(0xFFDB2777)),
            Triple(AttachKind.RateCard, Icons.Default.ReceiptLong, Color(0xFFEA580C)),
            Triple(AttachKind.Document, Icons.Default.Description, Color(0xFF7C3AED)),
            Triple(AttachKind.Location, Icons.Default.LocationOn, Color(0xFF64748B))
        )
    )
    // Admin grid: three rows of four. Payment, RateCard, Gallery, Camera and Document also appear
    // in the regular grid, and Payment gets a different label further down.
    val adminTiles = listOf(
        listOf(
            Triple(AttachKind.Wallet, Icons.Default.AccountBalanceWallet, Color(0xFF1FAE56)),
            Triple(AttachKind.Users, Icons.Default.People, Color(0xFF0F172A)),
            Triple(AttachKind.Payment, Icons.Default.Payment, Color(0xFF00A884)),
            Triple(AttachKind.Deposits, Icons.Default.Savings, Color(0xFF059669))
        ),
        listOf(
            Triple(AttachKind.Withdrawals, Icons.Default.AccountBalance, Color(0xFF2563EB)),
            Triple(AttachKind.Rates, Icons.Default.Payments, Color(0xFFEAB308)),
            Triple(AttachKind.RateCard, Icons.Default.ReceiptLong, Color(0xFFEA580C)),
            Triple(AttachKind.WebAdmin, Icons.Default.Language, Color(0xFF334155))
        ),
        listOf(
            Triple(AttachKind.Gallery, Icons.Default.Image, Color(0xFF059669)),
            Triple(AttachKind.Camera, Icons.Default.CameraAlt, Color(0xFFDB2777)),
            Triple(AttachKind.Document, Icons.Default.Description, Color(0xFF7C3AED)),
            Triple(AttachKind.Gif, Icons.Default.GifBox, Color(0xFF0EA5E9))
        )
    )
    // Only one grid is rendered at a time. The other list is still built on every recomposition.
    val shown = if (isAdmin) adminTiles else tiles
    // The 460 dp height cap together with verticalScroll lets the taller three-row admin grid
    // scroll instead of pushing the sheet beyond that height.
    Column(
        Modifier
            .fillMaxWidth()
            .heightIn(max = 460.dp)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        if (!isAdmin) {
            // "View once" switch, rendered above the tiles.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Default.Timer, null,
                    Modifier.size(18.dp),
                    tint = if (viewOnce) emerald else textMuted
                )
                Text(
                    "View once",
                    Modifier
                        .padding(start = 8.dp)
                        .weight(1f),
                    color = onSurface, fontSize = 13.sp
                )
                Switch(
                    checked = viewOnce,
                    onCheckedChange = onViewOnce,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = emerald
                    )
                )
            }
        } else {
            Text(
                "Admin desk",
                color = onSurface,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }
        // Every row here has four tiles, so each weight(1f) box gets a quarter of the row width. A
        // row with fewer items would spread wider tiles across the full width.
        shown.forEach { rowItems ->
            // Each tile is weighted equally within its row.
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.Top) {
                rowItems.forEach { (kind, icon, color) ->
                    Box(Modifier.weight(1f), contentAlignment = Alignment.TopCenter) {
                        // The map also holds labels for kinds that appear in neither grid
                        // (Sticker, Poll, VideoNote). Payment's label depends on isAdmin: "PAY QR"
                        // in the admin grid, "Pay/QR" otherwise. Withdraw reads "Withdrawal" while
                        // Withdrawals reads "Withdraw".
                        val labels = mapOf(
                            AttachKind.Game to "Matka Bet",
                            AttachKind.Payment to if (isAdmin) "PAY QR" else "Pay/QR",
                            AttachKind.Withdraw to "Withdrawal",
                            AttachKind.Wallet to "Wallet",
                            AttachKind.Users to "Users",
                            AttachKind.Deposits to "Deposits",
                            AttachKind.Withdrawals to "Withdraw",
                            AttachKind.Rates to "Rates",
                            AttachKind.WebAdmin to "Web admin",
                            AttachKind.Gallery to "Gallery",
                            AttachKind.Camera to "Camera",
                            AttachKind.RateCard to "Rate Card",
                            AttachKind.Document to "Document",
                            AttachKind.Location to "Location",
                            AttachKind.Gif to "GIF",
                            AttachKind.Sticker to "Stickers",
                            AttachKind.Poll to "Poll",
                            AttachKind.VideoNote to "Video note"
                        )
                        // Any kind missing from the map falls back to its enum name, so a newly
                        // added AttachKind still shows some text. The click lambda captures this
                        // tile's kind.
                        AttachTile(kind, icon, color, labels[kind] ?: kind.name) { onPick(kind) }
                    }
                }
            }
        }
    }
}

/**
 * The whole column, circle and caption together, is the click target. The label doubles as the
 * icon's content description.
 */
@Composable
private fun AttachTile(kind: AttachKind, icon: ImageVector, color: Color, label: String, onClick: () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            Modifier
                .size(52.dp)
                .clip(CircleShape)
                .background(color),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, label, Modifier.size(24.dp), tint = Color.White)
        }
        Spacer(Modifier.height(6.dp))
        // One line with an ellipsis, because a quarter-width tile cuts long labels such as "Web
        // admin" short instead of wrapping them.
        Text(label, color = textMuted, fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * onRecorded receives whatever stop() destructures into a File and an Int. When stop() returns
 * null, nothing is reported and the screen stays open.
 */
@Composable
fun VideoNoteRecorder(onCancel: () -> Unit, onRecorded: (File, Int) -> Unit) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    var recording by remember { mutableStateOf(false) }
    var seconds by remember { mutableIntStateOf(0) }
    var error by remember { mutableStateOf<String?>(null) }
    // remember keeps a single capture instance across recompositions, and the DisposableEffect
    // below releases it when the recorder leaves composition.
    val capture = remember { VideoNoteCapture(context) }
    DisposableEffect(Unit) { onDispose { capture.release() } }
    // Keyed on recording, so each flip cancels the running timer and starts a new one. When the
    // key is false the new run returns at once, which leaves the idle state untouched.
    LaunchedEffect(recording) {
        if (!recording) return@LaunchedEffect
        // The counter resets only when a new recording starts, so after stopping the last elapsed
        // time stays on screen.
        seconds = 0
        // Counts one tick per second. After the 60th tick seconds is 60, the loop ends, and the
        // label shows "1:00 / 1:00".
        while (recording && seconds < 60) { delay(1000); seconds++ }
        // Reached with recording still true only when the 60-second limit ran out. A manual stop
        // has already cleared the flag, so stop() is not called twice for one recording.
        if (recording) { recording = false; capture.stop()?.let { (f, d) -> onRecorded(f, d) } }
    }
    Box(Modifier.fillMaxSize().background(Color(0xFF0B141A)), contentAlignment = Alignment.TopStart) {
        // Circular camera preview.
        Box(
            Modifier.align(Alignment.Center).size(280.dp).clip(CircleShape).background(Color(0xFF1F2C34)),
            contentAlignment = Alignment.Center
        ) {
            // The factory runs once per AndroidView, so the callback is registered one time and
            // then ties the capture's preview target to the surface's lifecycle.
            AndroidView(
                factory = { ctx ->
                    SurfaceView(ctx).apply {
                        holder.addCallback(object : SurfaceHolder.Callback {
                            override fun surfaceCreated(holder: SurfaceHolder) {
                                // The preview gets a surface only after the SurfaceView has
                                // created one, so the capture may receive it after composition.
                                capture.setPreviewSurface(holder.surface)
                            }

                            // Size or format changes are ignored. The same surface stays attached.
                            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                            }

                            override fun surfaceDestroyed(holder: SurfaceHolder) {
                                // A SurfaceHolder's surface is invalid once surfaceDestroyed
                                // returns, so the capture is handed null here.
                                capture.setPreviewSurface(null)
                            }
                        })
                    }
                },
                modifier = Modifier.fillMaxSize()
            )
            // The hint sits over the preview only while idle and is hidden once recording starts.
            if (!recording) {
                Text("Tap to record\nup to 60s", color = Color.White, fontSize = 14.sp)
            }
        }
        Column(
            Modifier.align(Alignment.TopCenter).padding(top = 48.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("Video note", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            // Minutes and zero-padded seconds, e.g. seconds = 7 gives "0:07 / 1:00". The text
            // turns red while recording.
            Text(
                "%d:%02d / 1:00".format(seconds / 60, seconds % 60),
                color = if (recording) Color(0xFFDC2626) else textMuted,
                fontSize = 14.sp,
                modifier = Modifier.padding(top = 6.dp)
            )
            // error holds only the start-failure message and is cleared on the next tap of the
            // record button.
            if (error != null) Text(error!!, color = Color(0xFFDC2626), fontSize = 12.sp, modifier = Modifier.padding(top = 6.dp))
        }
        Row(
            Modifier.align(Alignment.BottomCenter).padding(bottom = 48.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(28.dp)
        ) {
            // Cancel releases the capture and leaves through onCancel without calling stop(), so
            // onRecorded is not called even mid-recording.
            Box(
                Modifier.size(48.dp).clip(CircleShape).background(chipBg).clickable { capture.release(); onCancel() },
                contentAlignment = Alignment.Center
            ) { Icon(Icons.Default.Close, "Cancel", tint = onSurface) }
            // The single main button toggles between starting and stopping. It turns red while
            // recording.
            Box(
                Modifier
                    .size(72.dp)
                    .clip(CircleShape)
                    .background(if (recording) Color(0xFFDC2626) else emerald)
                    .clickable {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        if (!recording) {
                            error = null
                            // When start() returns false the recorder stays idle with a message,
                            // so the timer effect never begins.
                            if (capture.start()) recording = true else error = "Could not start camera"
                        } else {
                            // The flag is cleared before stop() so that the restarted timer effect
                            // takes its idle branch and the guard at its end cannot stop the
                            // capture again.
                            recording = false
                            capture.stop()?.let { (f, d) -> onRecorded(f, d) }
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // While recording, the icon switches to Send because the next tap stops and hands
                // the clip to onRecorded.
                if (recording) Icon(Icons.Default.Send, "Send", tint = Color.White)
                else Icon(Icons.Default.Videocam, "Record", tint = Color.White, modifier = Modifier.size(32.dp))
            }
            // An invisible 48 dp spacer balances the cancel button so the record button stays
            // centred in the row.
            Spacer(Modifier.size(48.dp))
        }
    }
}
