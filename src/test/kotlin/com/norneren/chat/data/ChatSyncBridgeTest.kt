/*
 * Calls ChatSyncBridge's admin operations straight against the stub server, using a desk token
 * from a real sign-in. It checks each answer and its effect on balances, queues, payment settings,
 * conversations and the update check. Suspend calls run blocking. One test stops the server midway
 * to check the cached conversation list and the update check offline.
 */
package com.norneren.chat.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norneren.chat.Session
import com.norneren.chat.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/** Each test touches its own part of the stand-in's state, so balances are checked relative to before. */
@RunWith(RobolectricTestRunner::class)
class ChatSyncBridgeTest {
    private val ctx = ApplicationProvider.getApplicationContext<Context>()
    private val session = Session(ctx)
    private val b = ChatSyncBridge

    /**
     * Runs a suspend call to completion on the test thread.
     */
    private fun <T> run(block: suspend () -> T): T = runBlocking { block() }
    /**
     * Finds a user by searching its id; single fails the test unless exactly one result has that
     * id.
     */
    private fun user(id: Int) = run { b.searchUsers(id.toString()) }.single { it.id == id }

    @Before fun signIn() {
        b.init(session.api, ctx)
        // The bridge works through the session's api, so the session token set here is what later
        // calls carry.
        session.token = run { b.adminLogin("admin", "admin123") }.getOrThrow().token
    }

    @Test
    fun signInSearchBlockAndWallet() {
        val refused = run { b.adminLogin("admin", "nope") }
        assertEquals("Invalid username or password", refused.exceptionOrNull()?.message)
        // Spaces around the query are ignored.
        assertEquals(listOf(101), run { b.searchUsers(" ravi ") }.map { it.id })
        assertTrue(run { b.setUserBlocked(101, true) }.getOrThrow().isBlocked)
        assertTrue(user(101).isBlocked)
        assertFalse(run { b.setUserBlocked(101, false) }.getOrThrow().isBlocked)
        val before = user(101).balance
        // A credit returns the new balance: before plus 100.
        assertEquals(before + 100, run { b.creditDebitUser(101, 100.0, "bonus", credit = true) }.getOrThrow(), 0.001)
        val over = run { b.creditDebitUser(101, before + 1000, "too much", credit = false) }
        // The refused debit leaves the balance at the credited value.
        assertEquals("Insufficient balance", over.exceptionOrNull()?.message)
        assertEquals(before + 100, user(101).balance, 0.001)
        // Without a token, search comes back empty rather than throwing.
        session.token = null
        assertTrue(run { b.searchUsers("ravi") }.isEmpty())
    }

    @Test
    fun depositQueueAndWithdrawalsMoveBalances() {
        val ravi = user(101).balance; val anita = user(102).balance
        // Three deposits are seeded. Approving 501 adds its ₹500 to user 101, and rejecting 502
        // leaves 102's balance as it was.
        assertEquals(listOf(501, 502, 503), b.listDepositQueue().map { it.id })
        assertTrue(run { b.actionDepositQueue("upi", 501, approve = true) }.getOrThrow())
        assertTrue(run { b.actionDepositQueue("bank", 502, approve = false) }.getOrThrow())
        assertEquals(listOf(503), b.listDepositQueue().map { it.id })
        assertEquals(ravi + 500, user(101).balance, 0.001)
        assertEquals(anita, user(102).balance, 0.001)
        // A deposit already settled can't be acted on again.
        assertTrue(run { b.actionDepositQueue("upi", 501, approve = true) }.isFailure)

        val priya = user(104).balance
        val items = b.listWithdrawals()
        assertEquals(listOf(701, 702, 703), items.map { it.id })
        // Each withdrawal carries its user's current wallet balance; the second one belongs to
        // user 104.
        assertEquals(priya, items[1].walletBalance, 0.001)
        assertTrue(run { b.actionWithdrawal(b.deskToken(), 701, "approve") }.getOrThrow())
        assertTrue(run { b.actionWithdrawal(b.deskToken(), 702, "reject") }.getOrThrow())
        assertEquals(listOf(703), b.listWithdrawals().map { it.id })
        assertEquals(ravi + 500, user(101).balance, 0.001)
        // Approving 701 leaves 101's balance where the deposit left it, while rejecting 702
        // returns its ₹800 to 104.
        assertEquals(priya + 800, user(104).balance, 0.001)
    }

    @Test
    fun paymentConfigAndQrImage() {
        assertEquals("Payment settings saved",
            run { b.updatePaymentConfig("desk@okaxis", "Desk", "Axis", "123", "UTIB0000001", 200, 9000) }.getOrThrow())
        val cfg = run { b.getPaymentConfig() }
        assertEquals(PaymentConfig("desk@okaxis", "Desk", "Axis", "123", "UTIB0000001", 200, 9000, ""), cfg)
        assertTrue(run { b.updatePaymentConfig("x@y", "", "", "", "", 500, 100) }.isFailure)
        val url = run { b.uploadQrImage(byteArrayOf(1, 2, 3), "qr.png", "image/png") }.getOrThrow()
        // An upload answers with the file's URL, which the config then carries as its QR URL until
        // it is removed.
        assertTrue(url, url.startsWith("https://chatserver.example/uploads/"))
        assertEquals(url, run { b.getPaymentConfig() }.qrUrl)
        assertTrue(run { b.removeQrImage() }.getOrThrow())
        assertEquals("", run { b.getPaymentConfig() }.qrUrl)
    }

    @Test
    fun broadcastReachesTheInboxWhichIsCachedForWhenTheServerIsGone() {
        // A broadcast to picked users returns how many it reached. It becomes the last message in
        // exactly their conversations.
        assertEquals(2, run { b.broadcastChatSms("Hi picked", false, listOf(102, 105)) }.getOrThrow().sent)
        val picked = run { b.getConversations() }.filter { it.lastMessage == "Hi picked" }
        assertEquals(setOf(102, 105), picked.map { it.userId }.toSet())
        // The broadcast to all reaches the five seeded users and becomes every conversation's last
        // message.
        assertEquals(5, run { b.broadcastChatSms("Hello all", true, emptyList()) }.getOrThrow().sent)
        val all = run { b.getConversations() }
        assertEquals(listOf("Hello all"), all.map { it.lastMessage }.distinct())
        assertEquals(setOf(101, 102, 103, 104, 105), all.map { it.userId }.toSet())
        StubServer.stop()
        try {
            // With the server gone, a live fetch throws and the cache still holds the last fetched
            // list. The update check gives null instead of throwing.
            assertThrows(IOException::class.java) { run { b.getConversations() } }
            assertEquals(all, b.getCachedConversations())
            assertNull(run { b.checkAppUpdate("com.example.chat", 122) })
        } finally { StubServer.start() }
    }

    @Test
    fun appUpdateIsOfferedOnlyToOlderBuilds() {
        val up = run { b.checkAppUpdate("com.example.chat", 122) }!!
        // An older build is offered code 130 with a 64-hex SHA-256; a build already at 130 gets
        // null.
        assertEquals(130, up.versionCode)
        assertTrue(up.sha256, up.sha256.matches(Regex("[0-9a-f]{64}")))
        assertTrue(up.apkUrl, up.apkUrl.startsWith("https://updates.example/"))
        assertNull(run { b.checkAppUpdate("com.example.chat", 130) })
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StubServer.start()
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
    }
}
