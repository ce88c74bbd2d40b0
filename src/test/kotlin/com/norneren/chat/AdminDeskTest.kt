/*
 * Drives the admin desk through MainActivity's real screens under Robolectric, with the stub
 * server behind the app. Each test signs in as the seeded admin, opens one desk tile and checks
 * the outcome through the latest toast and the texts on screen. Where it matters, it also checks
 * the clipboard or the server's state read through ChatSyncBridge. The server restarts before each
 * test, so every test begins from the same seed. The last test changes server state behind a page
 * that has already listed it.
 */
package com.norneren.chat

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.norneren.chat.data.ChatSyncBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The admin desk through the root: each page's job on the stand-in, then the stand-in's refusals. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1000dp")
class AdminDeskTest {
    @get:Rule val rule = createAndroidComposeRule(MainActivity::class.java, Dispatchers.Main)

    // Each test starts from the seed data.
    @Before fun freshStandIn() { StubServer.stop(); StubServer.start() }

    /**
     * Puts the latest toast text into the timeout message, since refusals in these flows arrive as
     * toasts.
     */
    private fun waitFor(what: String, cond: () -> Boolean) =
        waitFor(what, idle = rule::waitForIdle, detail = { "(toast ${ShadowToast.getTextOfLatestToast()})" }, cond = cond)

    /**
     * Counts nodes whose text matches. With sub set a partial match counts, which the user rows
     * need because they carry the mobile and balance after the name.
     */
    private fun count(text: String, sub: Boolean = false) = rule.onAllNodesWithText(text, substring = sub).fetchSemanticsNodes().size
    private fun see(text: String, sub: Boolean = false) = waitFor(text) { count(text, sub) > 0 }
    private fun toast(text: String) = waitFor(text) { ShadowToast.getTextOfLatestToast() == text }
    private fun click(text: String, i: Int = 0, sub: Boolean = false) = rule.onAllNodesWithText(text, substring = sub)[i].performClick()
    private fun type(label: String, text: String) = rule.onNodeWithText(label).performTextReplacement(text)
    /**
     * Reads the first item of the primary clip; the !! makes a missing clip fail the test.
     */
    private fun clip() = rule.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

    /** Signs in as the seed's admin and opens the desk from the admin tile [tile]. */
    private fun desk(tile: String) {
        type("Username", "admin")
        type("Password", "admin123")
        click("Sign in")
        waitFor("inbox") { count("Inbox") > 0 }
        openTile(tile)
    }

    private fun openTile(tile: String) {
        // The desk opens from an icon found by its content description. The tile is then picked by
        // its text, and waiting for the desk title makes later steps act on the open desk.
        rule.onNodeWithContentDescription("Open admin desk").performClick()
        click(tile)
        waitFor("desk") { count("Admin desk") > 0 }
    }

    /**
     * The query replaces the field's text, so a search left from an earlier step never adds to it.
     */
    private fun findUser(query: String, row: String) {
        type("Search name / mobile / ID", query)
        click("Search")
        see(row, sub = true)
        click(row, sub = true)
    }

    /** Answers the next activity started for a result (camera or gallery) with [data]. */
    private fun answerPicker(data: Intent) {
        // Idles first so the picker's launch is recorded before nextStartedActivityForResult reads
        // it. The result is then delivered as RESULT_OK to that same intent.
        rule.waitForIdle()
        val a = shadowOf(rule.activity)
        a.receiveResult(a.nextStartedActivityForResult.intent, Activity.RESULT_OK, data)
    }

    @Test
    fun usersSearchBlockUnblockAndOpenChat() {
        desk("Users")
        findUser("ravi", "ravi_k  •  9876500101")
        click("Block")
        toast("ravi_k blocked")
        see("Blocked")
        click("Unblock")
        toast("ravi_k unblocked")
        see("Active")
        click("Open User Chat")
        see("Chat with ravi_k")
        // Opening the chat closes the desk, so its title is gone.
        assertEquals(0, count("Admin desk"))
    }

    @Test
    fun walletCreditsThenDebitsAndShowsTheBalance() {
        desk("Wallet")
        findUser("priya", "priya_m")
        click("Wallet")
        type("Amount", "300")
        type("Remark", "bonus")
        click("Credit")
        // A ₹300 credit giving ₹4500 means the seeded balance was ₹4200; the ₹1000 debit then
        // leaves ₹3500.
        toast("₹300 credited. Balance ₹4500")
        see("Balance ₹4500")
        type("Amount", "1000")
        click("Debit")
        toast("₹1000 debited. Balance ₹3500")
        see("Balance ₹3500")
    }

    @Test
    fun depositsApproveAndRejectShrinkTheQueueAndMoveTheBalance() {
        desk("Deposits")
        see("anita.s")
        // Three deposits are queued at the start, and each approve or reject removes one card, so
        // the count of Approve buttons tracks the queue.
        assertEquals(3, count("Approve"))
        click("Approve") // ravi_k's ₹500
        toast("Credited ₹500")
        waitFor("queue of two") { count("Approve") == 2 }
        click("Reject") // anita.s's ₹1000
        toast("Rejected")
        waitFor("queue of one") { count("Approve") == 1 }
        assertEquals(0, count("ravi_k") + count("anita.s"))
        click("Users")
        // The query matches several mobiles. The approved user's row shows the credited balance,
        // and the rejected user's row shows a balance the reject did not add to.
        findUser("98765001", "ravi_k  •  9876500101  •  ₹2000")
        see("anita.s  •  9876500102  •  ₹25", sub = true)
        click("Deposits")
        see("priya_m")
        click("Open chat")
        see("Chat with priya_m")
    }

    @Test
    fun withdrawalsCopyPayOutRefundAndOpenChat() {
        desk("Withdraw")
        see("UPI  priya@okaxis")
        click("Copy details", 0) // ravi_k: no prepared text, so the non-blank payout lines
        assertEquals("123456789012\nSBIN0001234\nRavi Kumar", clip())
        // The second card has prepared text, which is copied as it stands, amount included.
        click("Copy details", 1)
        assertEquals("UPI: priya@okaxis\nName: Priya M\nAmount: 800", clip())
        click("Approve payout")
        toast("Payout done")
        // One card fewer after the payout: three Refund buttons become two.
        waitFor("two left") { count("Refund") == 2 }
        click("Refund") // priya_m's ₹800 back to her wallet
        toast("Refunded")
        waitFor("one left") { count("Refund") == 1 }
        click("Users")
        // The refunded ₹800 on top of the seeded ₹4200 shows as ₹5000.
        findUser("priya", "priya_m  •  9123400104  •  ₹5000")
        click("Withdraw")
        see("suresh")
        click("Open chat")
        see("Chat with suresh")
    }

    @Test
    fun payQrSavesReadsBackUploadsAndRemoves() {
        desk("PAY QR")
        see("norneren@okicici")
        type("UPI name", "Desk Payments")
        type("Max deposit", "75000")
        click("Save PAY QR")
        toast("Payment settings saved")
        // Saving closes the desk, so the tile is reopened to see the saved values read back.
        waitFor("desk closed") { count("Admin desk") == 0 }
        openTile("PAY QR")
        see("Desk Payments")
        see("75000")
        click("Camera")
        // The camera answer carries an 8×8 bitmap in the data extra. Each upload returns a new
        // numbered file URL.
        answerPicker(Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        toast("QR photo updated")
        see("https://chatserver.example/uploads/qr-1.jpg", sub = true)
        // The gallery answer points at a three-byte file in the cache, which is uploaded as the
        // second QR.
        val picked = File(rule.activity.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        click("Gallery")
        answerPicker(Intent().setData(Uri.fromFile(picked)))
        see("https://chatserver.example/uploads/qr-2.jpg", sub = true)
        click("Remove QR")
        toast("QR removed")
        see("No QR photo")
        assertEquals("", runBlocking { ChatSyncBridge.getPaymentConfig() }.qrUrl)
    }

    @Test
    fun broadcastToTwoPickedUsersThenToAll() {
        desk("Users")
        click("Broadcast")
        type("Message", "Hello from the desk")
        type("Search users", "98765001")
        click("Search")
        see("anita.s  •  9876500102")
        // Both rows matched the mobile prefix; clicking them picks two users for the broadcast.
        click("ravi_k  •  9876500101")
        click("anita.s  •  9876500102")
        click("Send broadcast")
        see("To 2 picked users")
        click("Send")
        toast("Sent to 2 users")
        click("All users")
        click("Send broadcast")
        see("To all users")
        click("Send")
        see("Sent to 5 users")
    }

    @Test
    fun refusalsAreShownAndLeaveTheRowUsable() {
        desk("Wallet")
        // This user's balance is ₹75, so the ₹500 debit is refused. The button comes back enabled
        // and the balance is unchanged.
        findUser("suresh", "suresh  •")
        click("Wallet")
        type("Amount", "500")
        click("Debit")
        toast("Insufficient balance")
        rule.onNodeWithText("Debit").assertIsEnabled()
        see("Balance ₹75")

        // Another desk settles ravi_k's deposit, then his withdrawal, after the page has listed it.
        click("Back")
        click("Deposits")
        see("ravi_k")
        // Rejects deposit 501 directly on the server while the page still lists it, so the page's
        // Approve meets a deposit already settled.
        runBlocking { ChatSyncBridge.actionDepositQueue("upi", 501, false) }
        click("Approve")
        toast("Deposit not found")
        rule.onAllNodesWithText("Approve")[0].assertIsEnabled()
        click("Withdraw")
        see("ravi_k")
        // Likewise withdrawal 701, rejected with the desk's token.
        runBlocking { ChatSyncBridge.actionWithdrawal(ChatSyncBridge.deskToken(), 701, "reject") }
        click("Approve payout")
        toast("Withdrawal not found")
        rule.onAllNodesWithText("Approve payout")[0].assertIsEnabled()

        click("PAY QR")
        see("norneren@okicici")
        // A UPI ID of a single space counts as missing.
        type("UPI ID", " ")
        click("Save PAY QR")
        toast("UPI ID is required")
        rule.onNodeWithText("Save PAY QR").assertIsEnabled()

        click("Broadcast")
        type("Message", "Hello")
        click("Send broadcast")
        // No user has been picked, so sending is refused.
        click("Send")
        toast("Pick at least one user")
        rule.onNodeWithText("Send broadcast").assertIsEnabled()
    }

    companion object {
        /**
         * Starts the server once for the class and stops it after; the per-test restart gives each
         * test a fresh copy of the seed.
         */
        @JvmStatic @BeforeClass fun up() = StubServer.start()
        @JvmStatic @AfterClass fun down() = StubServer.stop()
    }
}
