/*
 * Runs the app from MainActivity against the stub server and checks what it does end to end. That
 * covers sign-in and sign-out, an inbox that survives a dead server through its cache, and the
 * update flow from dialog to installer intent. The update tests watch ApkInstaller.downloadState,
 * the state shared with the dialog. The two failure cases check that no file is left on disk.
 */
package com.norneren.chat

import android.content.Intent
import android.os.Environment
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.norneren.chat.util.ApkInstaller
import kotlinx.coroutines.Dispatchers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class RootTest {
    // Effects run on the main dispatcher as in the app: the test's own effect dispatcher resumes
    // coroutines on IO threads after withContext, where a Toast can't be shown.
    @get:Rule val rule = createAndroidComposeRule(MainActivity::class.java, Dispatchers.Main)

    /**
     * On timeout the message carries the current download state, which the update tests wait on.
     */
    private fun waitFor(what: String, cond: () -> Boolean) =
        waitFor(what, idle = rule::waitForIdle, detail = { "${ApkInstaller.downloadState.value}" }, cond = cond)

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * performTextInput adds to a field's text, so this helper suits empty fields only; the retry
     * with the right password replaces the text instead.
     */
    private fun signIn(password: String) {
        rule.onNodeWithText("Username").performTextInput("admin")
        rule.onNodeWithText("Password").performTextInput(password)
        rule.onNodeWithText("Sign in").performClick()
    }

    @Test
    fun signInOpensTheInboxAndAWrongPasswordStaysOnTheForm() {
        assertTrue(shown("Admin sign-in"))
        signIn("nope")
        // A refused sign-in leaves the form on screen.
        waitFor("refusal") { ShadowToast.getTextOfLatestToast() == "Invalid username or password" }
        assertTrue(shown("Admin sign-in"))
        rule.onNodeWithText("Password").performTextReplacement("admin123")
        rule.onNodeWithText("Sign in").performClick()
        // The inbox is recognised by a seeded message preview.
        waitFor("inbox") { shown("Deposit done, please check") }
        assertTrue(shown("ravi_k") && shown("priya_m") && shown("Desk Admin"))
        rule.onNodeWithText("Sign out").performClick()
        waitFor("form again") { shown("Admin sign-in") }
    }

    @Test
    fun withTheServerDownTheInboxShowsTheCachedList() {
        signIn("admin123")
        waitFor("inbox") { shown("When will my withdrawal come?") }
        StubServer.stop()
        try {
            // Recreating the activity makes the inbox load again while nothing answers on the
            // server's port.
            rule.activityRule.scenario.recreate()
            waitFor("cached inbox") { shown("When will my withdrawal come?") }
            assertTrue(shown("Inbox"))
        } finally {
            // Restarts the server even when the test fails, since later tests in the class need
            // it.
            StubServer.start()
        }
    }

    @Test
    fun theUpdateDialogDownloadsVerifiesAndOpensTheInstaller() {
        val app = rule.activity.application
        val pm = shadowOf(app.packageManager)
        pm.setCanRequestPackageInstalls(true)
        // Robolectric reads no certificates from an archive: the device's parse of the stand-in's
        // APK stands in for the downloaded one (this app is unsigned here, so no signer to match).
        val dest = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "NorneRenChat_update_1.0.98.apk")
        pm.setPackageArchiveInfo(dest.absolutePath, app.packageManager.getPackageArchiveInfo(File("target/stub/update.apk").absolutePath, 0)!!)
        // The dialog opens without any action, from the update check made at start.
        waitFor("update dialog") { shown("⬇️ Update Now") }
        rule.onNodeWithText("⬇️ Update Now").performClick()
        var install: Intent? = null
        waitFor("installer") {
            // Drains the started activities and keeps the first one carrying the APK MIME type;
            // any other start is skipped.
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.type == "application/vnd.android.package-archive" }
                ?.let { install = it }
            install != null
        }
        val uri = install!!.data!!
        // The installer receives a content Uri under the app's file provider authority, not a file
        // Uri.
        assertEquals("content" to "com.norneren.chat.files", uri.scheme to uri.authority)
        // The download state reports the file ready, and the dialog switches to its install
        // button.
        assertTrue(ApkInstaller.downloadState.value.isComplete)
        assertTrue(shown("Install Now"))
    }

    @Test
    fun aWebPageOrAWrongChecksumFailsAndLeavesNoFile() {
        val app = rule.activity.application
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: app.cacheDir
        // The first case is an address that serves a page rather than an APK. The second is an APK
        // address with a well-formed but wrong 64-hex-digit checksum.
        val cases = listOf(
            Triple("https://updates.example/", "page", "") to "Server returned a webpage instead of the APK",
            Triple("https://updates.example/NorneRenChat-1.0.98.apk", "sum", "ab".repeat(32)) to "Update checksum verification failed",
        )
        for ((args, message) in cases) {
            ApkInstaller.downloadAndInstall(app, args.first, args.second, args.third)
            waitFor(message) { ApkInstaller.downloadState.value.error == message }
            // The second argument goes into the file name, so this checks that the failed download
            // left no file behind.
            assertFalse(File(dir, "NorneRenChat_update_${args.second}.apk").exists())
            // Waits for the download to end so the next case starts from an idle state.
            waitFor("download released") { !ApkInstaller.downloadState.value.isDownloading }
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun up() = StubServer.start()
        @JvmStatic @AfterClass fun down() = StubServer.stop()
    }
}
