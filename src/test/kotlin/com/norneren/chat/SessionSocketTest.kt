/*
 * Checks Session's live socket against the stub server with real sign-ins. Several Sessions in one
 * process each hold a socket, one as the desk and others as users. Messages and typing sent by one
 * arrive at the addressee's handlers, and presence checks report who is connected. Switching
 * account reconnects the socket as the new user. All sockets close after each test, so none
 * carries into the next.
 */
package com.norneren.chat

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norneren.chat.data.ChatSyncBridge
import com.norneren.chat.data.User
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class SessionSocketTest {
    private val ctx = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Every Session opened here, closed by expireLocal after each test.
     */
    private val live = mutableListOf<Session>()

    /** The desk signs in as the app does; its socket joins as user "1". */
    private fun desk(): Session = Session(ctx).also { s ->
        ChatSyncBridge.init(s.api, ctx)
        // Signs in through the bridge and saves the result, after which the socket is awaited.
        val auth = runBlocking { ChatSyncBridge.adminLogin("admin", "admin123") }.getOrThrow()
        s.save(auth.token, auth.user)
        live += s
        waitFor("desk socket", 10_000) { s.isSocketLive() }
    }

    /** A second live socket as another user (the token is shared through the prefs). */
    private fun player(id: String): Session = Session(ctx).also { s ->
        s.user = User(id, "P$id"); s.liveAfterAuth()
        live += s
        waitFor("player socket", 10_000) { s.isSocketLive() }
    }

    @After fun closeSockets() = live.forEach { it.expireLocal() }

    @Test
    fun messageAndTypingReachTheAddresseeAndAThrowingHandlerSparesTheOthers() {
        val desk = desk(); val ravi = player("101")
        val messages = CopyOnWriteArrayList<JSONObject>()
        val typing = CopyOnWriteArrayList<Triple<String, String, Boolean>>()
        // The first handler throws, and the second still gets the message.
        desk.onNewMessage { throw IllegalStateException("boom") }
        desk.onNewMessage { messages += it }
        desk.onTyping { c, u, t -> typing += Triple(c, u, t) }
        // Sent from user 101 to the desk's id 1.
        ravi.emitMessageSent("101", "1", JSONObject().put("text", "hello desk"))
        ravi.emitTyping("101", "1")
        ravi.emitTypingStop("101", "1")
        waitFor("message and typing", 10_000) { messages.size == 1 && typing.size == 2 }
        assertEquals("hello desk", messages[0].getJSONObject("message").getString("text"))
        assertEquals("101", messages[0].getString("fromUserId"))
        // Each typing event arrives with its first two values both 101, and true for start, false
        // for stop.
        assertEquals(listOf(Triple("101", "101", true), Triple("101", "101", false)), typing)
    }

    @Test
    fun presenceCheckAnswersWhoIsOnline() {
        val desk = desk(); player("101")
        val results = CopyOnWriteArrayList<JSONObject>()
        desk.onEvent("presence:result") { results += it }
        // The list holds a blank id, an id with no socket and a duplicate; the answer lists 101
        // once.
        desk.emitPresenceCheck(listOf("101", "", "102", "101"))
        waitFor("presence:result", 10_000) { results.isNotEmpty() }
        assertEquals("[\"101\"]", results[0].getJSONArray("online").toString())
    }

    @Test
    fun switchingAccountsRebindsTheLiveSocketToTheNewUser() {
        val desk = desk()
        val results = CopyOnWriteArrayList<JSONObject>()
        desk.onEvent("presence:result") { results += it }
        // Adding another account with the same token makes 102 current, and the socket reconnects
        // as 102.
        assertNull(desk.addAccount(desk.token!!, User("102", "P102")))
        waitFor("socket as 102", 10_000) { desk.isSocketLive() }
        desk.emitPresenceCheck(listOf("1", "102"))
        waitFor("presence:result", 10_000) { results.isNotEmpty() }
        // Only 102 is online, so the socket no longer answers as user 1.
        assertEquals("[\"102\"]", results[0].getJSONArray("online").toString())
    }

    companion object {
        @BeforeClass @JvmStatic fun startServer() = StubServer.start()
        @AfterClass @JvmStatic fun stopServer() = StubServer.stop()
    }
}
