/*
 * Robolectric Compose tests for three chat sheets: the camera attachment sheet, the plus-action
 * sheet and the video-note recorder. Each test renders one composable, drives it by text or
 * content description, and records what its callbacks receive in a local list or variable. The
 * assertions then check the order and content of those calls. The rule chain registers
 * ComponentActivity with the shadow package manager before the compose rule starts, so the
 * activity the rule launches can be resolved.
 */
package com.norneren.chat.ui

import android.app.Application
import android.content.pm.ActivityInfo
import android.hardware.Camera
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera

@RunWith(RobolectricTestRunner::class)
class SheetsTest {
    /**
     * The application context is used both for the activity registration and as the expected
     * filesDir root for saved video notes.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val compose = createComposeRule()

    /**
     * The outer rule runs before the compose rule. Reversing the order would launch the activity
     * before it is registered.
     */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule { base, _ ->
        shadowOf(app.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            name = ComponentActivity::class.java.name; packageName = app.packageName
        })
        base
    }.around(compose)

    /**
     * This fails unless exactly one node shows this text.
     */
    private fun tap(label: String) = compose.onNodeWithText(label).performClick()

    @Test
    fun cameraSheetGridsReportTheTappedKind() {
        // The list holds mixed types: strings from the view-once toggle callback and AttachKind
        // values from the pick callback.
        val picked = mutableListOf<Any>()
        // Because admin is Compose state, assigning it later recomposes the sheet and reveals the
        // admin rows without calling setContent again.
        var admin by mutableStateOf(false)
        compose.setContent { CameraSheet(false, { picked += "viewOnce=$it" }, { picked += it }, admin) }
        // The sheet has a single toggleable node. Starting from false, one click reports
        // viewOnce=true before any kind is picked.
        compose.onNode(isToggleable()).performClick()
        tap("Matka Bet"); tap("Pay/QR"); tap("Withdrawal")
        compose.onNodeWithContentDescription("Location").performClick()
        admin = true
        compose.onNodeWithText("Admin desk").assertExists()
        // Labels map to kinds as the expected list shows: "Pay/QR" and "PAY QR" both give Payment,
        // while "Withdrawal" gives Withdraw and "Withdraw" gives Withdrawals.
        tap("PAY QR"); tap("Withdraw"); tap("Web admin"); tap("GIF")
        assertEquals(
            listOf(
                "viewOnce=true", AttachKind.Game, AttachKind.Payment, AttachKind.Withdraw, AttachKind.Location,
                AttachKind.Payment, AttachKind.Withdrawals, AttachKind.WebAdmin, AttachKind.Gif
            ),
            picked
        )
    }

    // The default 470dp-high screen cuts off the last row.
    @Test @Config(qualifiers = "h800dp")
    fun plusSheetDismissesBeforeEachAction() {
        val log = mutableListOf<String>()
        compose.setContent {
            AnimatedVisibility(visible = true) {
                PlusActionSheetAnimatedContent(
                    onDismiss = { log += "dismiss" }, onScan = { log += "scan" }, onEnterId = { log += "id" },
                    onNewChat = { log += "chat" }, onNewGroup = { log += "group" },
                    onStatus = { log += "status" }, onFriends = { log += "friends" }
                )
            }
        }
        listOf("Scan QR", "Enter ID", "New chat", "New group", "New status", "Friends").forEach(::tap)
        // Each action expands to a pair, so six taps give twelve entries: dismiss, scan, dismiss,
        // id, and so on, proving onDismiss fires before every action.
        assertEquals(
            listOf("scan", "id", "chat", "group", "status", "friends").flatMap { listOf("dismiss", it) },
            log
        )
    }

    @Test
    fun videoNoteRecordsThroughTheCameraAndHandsOverTheFile() {
        // The shadow camera service reports one front-facing camera with id 0.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        var got: Pair<File, Int>? = null
        compose.setContent { VideoNoteRecorder(onCancel = {}, onRecorded = { f, s -> got = f to s }) }
        compose.onNodeWithContentDescription("Record").performClick()
        compose.onNodeWithContentDescription("Send").assertExists()
        // After 2.5 s on the Compose clock, the label shows whole seconds, so it reads 0:02.
        compose.mainClock.advanceTimeBy(2_500)
        compose.onNodeWithText("0:02 / 1:00").assertExists()
        // Idling the main looper moves Robolectric's system clock by 3 s, and the test expects the
        // handed-over length to be 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        compose.onNodeWithContentDescription("Send").performClick()
        val (file, seconds) = got!!
        assertEquals(File(app.filesDir, "video_notes"), file.parentFile)
        assertEquals(3, seconds)
        // After Send the recorder is idle again and offers Record.
        compose.onNodeWithContentDescription("Record").assertExists()
    }

    @Test
    fun videoNoteWithoutACameraShowsTheErrorAndCancelReleases() {
        ShadowCamera.clearCameraInfo() // the shadow keeps cameras across tests
        var cancelled = false
        var recorded = false
        compose.setContent { VideoNoteRecorder(onCancel = { cancelled = true }, onRecorded = { _, _ -> recorded = true }) }
        compose.onNodeWithContentDescription("Record").performClick()
        compose.onNodeWithText("Could not start camera").assertExists()
        // When the camera fails to start, the timer stays at zero.
        compose.onNodeWithText("0:00 / 1:00").assertExists()
        // With a camera the next try clears the error; Cancel mid-recording releases the capture,
        // so the 60-second cap finds nothing to hand over.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        compose.onNodeWithContentDescription("Record").performClick()
        compose.onNodeWithText("Could not start camera").assertDoesNotExist()
        compose.onNodeWithContentDescription("Cancel").performClick()
        assertTrue(cancelled)
        // Moving 61 s ahead passes the 60-second cap, and the label stops at 1:00.
        compose.mainClock.advanceTimeBy(61_000)
        compose.onNodeWithText("1:00 / 1:00").assertExists()
        assertFalse(recorded)
    }
}
