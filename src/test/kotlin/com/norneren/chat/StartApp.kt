package com.norneren.chat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import kotlinx.coroutines.Dispatchers
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The start command's host (`mvn -B test -Pstart`, not one of the tests): runs the app from
 * MainActivity under Robolectric against the stand-in server, prints the texts of the screen that
 * opened and, where native graphics run (x86), saves it as target/start-screen.png.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class StartApp {
    init { StubServer.start() }

    @get:Rule val rule = createAndroidComposeRule(MainActivity::class.java, Dispatchers.Main)

    private fun texts(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "[$it]" }) +
            node.children.flatMap { texts(it) }

    @Test
    fun start() {
        // Lets the start's update check and first load answer.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); rule.waitForIdle(); Thread.sleep(50) }
        println("== Screen of ${rule.activity.javaClass.simpleName}")
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { texts(it) }.forEach { println("  $it") }
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val root = rule.activity.window.decorView
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            val out = File("target/start-screen.png").absoluteFile
            out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== Saved $out")
        }
        StubServer.stop()
    }
}
