/*
 * Keeps the signed-in account, a saved list of accounts and one Socket.IO connection in step with
 * each other. The account methods write the token and user, activate E2ee for that user and then
 * call liveAfterAuth, which marks the session connected and builds or reuses the socket. Event
 * handlers are stored by event name in jsonHandlers and attached again to whichever socket is
 * current, so callers may register before or after the socket exists. Connection listeners get
 * every notifyConnection report that is not suppressed.
 */
package com.norneren.chat

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.norneren.chat.data.Api
import com.norneren.chat.data.E2ee
import com.norneren.chat.data.OfflineMessageQueue
import com.norneren.chat.data.SavedAccount
import com.norneren.chat.data.NorneRenDns
import com.norneren.chat.data.User
import io.socket.client.IO
import io.socket.client.Socket
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** Single live source of truth for auth + socket + connection state. */
class Session(ctx: Context) {
    private val appCtx = ctx.applicationContext
    /**
     * The current token and the saved_accounts JSON both live in this preferences file, and the
     * token getter reads it on every access.
     */
    private val prefs: SharedPreferences = ctx.getSharedPreferences("tring", Context.MODE_PRIVATE)
    /**
     * Api gets a lambda rather than a value, so each request uses the token stored at that moment.
     */
    val api = Api(tokenProvider = { token })
    val offlineQueue = OfflineMessageQueue(appCtx)
    private var socket: Socket? = null
    // The user id and token that the current socket joined with.
    private var socketAuth: Pair<String, String>? = null
    /**
     * Handlers are kept per event name. The concurrent map and copy-on-write lists let socket
     * callback threads iterate them while other threads register new handlers.
     */
    private val jsonHandlers = ConcurrentHashMap<String, CopyOnWriteArrayList<(JSONObject) -> Unit>>()
    var user: User? = null
    /**
     * Starts out true whenever a token is stored, before any socket has been created.
     */
    @Volatile var connected: Boolean = !token.isNullOrBlank()
    private val connectionHandlers = CopyOnWriteArrayList<(Boolean) -> Unit>()

    private val candidateOrigins = listOf("https://chat-server.example", "https://chat-server.example")
        .filter { it.isNotBlank() }
        .distinct()
    /**
     * Grows on every connect error. socketOrigin takes it modulo the list size, so it cycles
     * through the origins.
     */
    private var currentOriginIdx = 0

    /**
     * Has no backing field. Writing null through putString removes the key, and apply updates
     * memory at once while writing to disk later.
     */
    var token: String?
    get() = prefs.getString("token", null)
    set(v) = prefs.edit().putString("token", v).apply()

    fun signedIn() = !token.isNullOrBlank()

    // Multi-account store: serialized list of {token,user} under one key.
    private fun loadAccounts(): MutableList<SavedAccount> {
        // A missing key or any parse failure gives an empty list. The next saveAccounts call would
        // then overwrite whatever was stored.
        val raw = prefs.getString("saved_accounts", null) ?: return mutableListOf()
        return try {
            val arr = JSONArray(raw)
            MutableList(arr.length()) { i ->
                val o = arr.getJSONObject(i)
                SavedAccount(o.getString("token"), User.fromJson(o.getJSONObject("user")))
            }
        } catch (e: Exception) { mutableListOf() }
    }

    private fun saveAccounts(list: List<SavedAccount>) {
        val arr = JSONArray()
        list.forEach {
            arr.put(JSONObject().apply {
                put("token", it.token)
                put("user", it.user.toJson())
            })
        }
        prefs.edit().putString("saved_accounts", arr.toString()).apply()
    }

    /**
     * Matches on user id, so a re-login keeps the account's position. For example, with [A, B],
     * upserting a new token for B replaces index 1, while an unknown C is appended.
     */
    private fun upsertAccount(token: String, user: User) {
        val list = loadAccounts()
        val idx = list.indexOfFirst { it.user.id == user.id }
        val account = SavedAccount(token, user)
        if (idx >= 0) list[idx] = account else list.add(account)
        saveAccounts(list)
    }

    /**
     * token and user must be set before liveAfterAuth, which returns early if either is null.
     */
    fun save(token: String, user: User) {
        this.token = token
        this.user = user
        E2ee.activateUser(appCtx, user.id)
        upsertAccount(token, user)
        liveAfterAuth()
    }

    fun accounts(): List<SavedAccount> = loadAccounts()

    /**
     * Does nothing unless both a token and a user are present.
     */
    fun persistCurrent() {
        val t = token ?: return; val u = user ?: return
        upsertAccount(t, u)
    }

    fun hasAccount(userId: String): Boolean = loadAccounts().any { it.user.id == userId }

    /** Add/replace an account by user id; if same as current, just refresh current. */
    fun addAccount(token: String, user: User): String? {
        // Returns null on success, or the error message from switchTo.
        upsertAccount(token, user)
        return if (this.user?.id == user.id) { this.token = token; this.user = user; null }
        else switchTo(user.id)
    }

    /** Make an already-stored account current by user id. */
    fun switchTo(userId: String): String? {
        val acc = loadAccounts().find { it.user.id == userId } ?: return "Account not found on device."
        this.token = acc.token
        this.user = acc.user
        E2ee.activateUser(appCtx, acc.user.id)
        liveAfterAuth()
        return null
    }

    /** Remove a stored account by user id; if it was current, switch to the next one or log out. */
    fun removeAccount(userId: String) {
        // After removal, the next current account is simply the first one left in the saved order.
        val list = loadAccounts().filter { it.user.id != userId }.toMutableList()
        saveAccounts(list)
        if (this.user?.id == userId) {
            val next = list.firstOrNull()
            if (next != null) {
                this.token = next.token; this.user = next.user
                E2ee.activateUser(appCtx, next.user.id)
                liveAfterAuth()
            } else logout()
        }
    }

    fun notifyConnection(ok: Boolean) {
        // A "down" report is ignored while the device still has internet.
        if (!ok) {
            val cm = appCtx.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val caps = cm?.getNetworkCapabilities(cm.activeNetwork)
            // The report is dropped only when capabilities confirm internet. If the
            // ConnectivityManager or the active network is null, caps is null and the down state
            // goes through.
            if (caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) return
        }
        connected = ok
        connectionHandlers.forEach { runCatching { it(ok) } }
    }

    /**
     * Clears the live session but leaves the saved account list alone. While the device has
     * internet, notifyConnection drops the false report, so connected keeps its value.
     */
    fun expireLocal() {
        socket?.off(); socket?.disconnect(); socket = null
        notifyConnection(false)
        token = null; user = null
    }

    /**
     * Tears down the socket and removes the current account from storage. It then switches to the
     * first remaining account and returns that user, or returns null when none remain.
     */
    fun logoutCurrent(): User? {
        val currentId = user?.id
        socket?.off(); socket?.disconnect(); socket = null
        notifyConnection(false)
        token = null; user = null
        if (currentId != null) {
            val list = loadAccounts().filter { it.user.id != currentId }.toMutableList()
            saveAccounts(list)
            val next = list.firstOrNull()
            if (next != null) {
                token = next.token; user = next.user
                E2ee.activateUser(appCtx, next.user.id); liveAfterAuth()
                return next.user
            }
        }
        return null
    }

    fun logout() { logoutCurrent() }

    /**
     * Shared entry point after any auth change. It reports the session as connected before the
     * socket actually connects.
     */
    fun liveAfterAuth() {
        val u = user ?: return
        val t = token ?: return
        E2ee.activateUser(appCtx, u.id)
        Log.i("NorneRenSession", "liveAfterAuth start user=${u.id} tokenLen=${t.length}")
        notifyConnection(true)
        connectSocket()
    }

    fun isSocketLive(): Boolean = socket?.connected() == true

    /**
     * With two origins and an index of 3, this picks 3 % 2 = 1.
     */
    private fun socketOrigin(): String =
        if (candidateOrigins.isNotEmpty()) candidateOrigins[currentOriginIdx % candidateOrigins.size]
        else "https://chat-server.example"

    fun connectSocket() {
        notifyConnection(true)
        val origin = socketOrigin()
        // A blank or missing user id is sent as "0", and a missing token as an empty string.
        val uid = user?.id?.takeIf { it.isNotBlank() } ?: "0"
        val tok = token ?: ""
        try {
            val existing = socket
            // A socket that is already connected with this user id and token is kept, and only its
            // handlers are refreshed. The origin is not re-read in that case.
            if (existing != null && existing.connected() && socketAuth == uid to tok) {
                rebindHandlers()
                return
            }
            // A read timeout of 0 disables it, so the long-lived websocket is not cut when idle.
            // Pings every 25 seconds keep the link checked instead.
            val httpClient = OkHttpClient.Builder()
                .dns(NorneRenDns.INSTANCE)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .pingInterval(25, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build()
            // forceNew gives this socket its own manager. Reconnection never gives up and backs
            // off from 400 ms to 4 s.
            val opts = IO.Options().apply {
                forceNew = true
                reconnection = true
                reconnectionAttempts = Int.MAX_VALUE
                reconnectionDelay = 400
                reconnectionDelayMax = 4000
                timeout = 8000
                path = "/socket.io/"
                transports = arrayOf("websocket", "polling")
                // The same credentials go in the handshake query and in the auth map, and are
                // emitted again as an auth event on connect.
                query = "userId=$uid&role=user&token=$tok"
                auth = mapOf("userId" to uid, "role" to "user", "token" to tok)
                callFactory = httpClient
                webSocketFactory = httpClient
            }
            // The previous socket's listeners are removed before it disconnects, so its events
            // cannot reach the handlers after replacement.
            socket?.off(); socket?.disconnect()
            val uri = URI.create(origin)
            val sock = IO.socket(uri, opts)
            socket = sock
            // Recorded so that a later connectSocket with the same id and token can reuse this
            // socket.
            socketAuth = uid to tok
            // Runs on every connect, including automatic reconnects, so handlers are rebound and
            // auth is re-sent each time.
            sock.on(Socket.EVENT_CONNECT) {
                Log.i("NorneRenSession", "socket connected origin=$origin")
                notifyConnection(true)
                rebindHandlers()
                sock.emit("auth", JSONObject().put("userId", uid).put("token", tok).put("role", "user"))
            }
            sock.on(Socket.EVENT_DISCONNECT) {
                Log.w("NorneRenSession", "socket disconnected")
            }
            sock.on(Socket.EVENT_CONNECT_ERROR) { err ->
                Log.w("NorneRenSession", "socket error ${err.firstOrNull()}")
                // Try the next candidate origin on the next connect.
                currentOriginIdx += 1
            }
            // Binding before connect means events that arrive right after the handshake are
            // already routed.
            rebindHandlers()
            sock.connect()
        } catch (e: Exception) { Log.e("NorneRenSession", "connectSocket failed: ${e.message}", e) }
    }

    private fun rebindHandlers() {
        // Before the first socket exists, handlers stay only in the map until connectSocket binds
        // them.
        socket ?: return
        jsonHandlers.keys.toList().forEach { attach(it) }
    }

    private fun attach(event: String) {
        val sock = socket ?: return
        // Removing the old listener first keeps repeated attach calls from delivering each event
        // twice.
        sock.off(event)
        sock.on(event) { args ->
            val json = args.firstOrNull()
            // Other payload types are parsed from their string form. For example, the string
            // {"a":1} becomes an object, while a JSONArray or null fails and the event is dropped.
            val obj = when (json) {
                is JSONObject -> json
                null -> null
                else -> runCatching { JSONObject(json.toString()) }.getOrNull()
            } ?: return@on
            // Each handler runs in runCatching, so one failing handler does not stop the others.
            jsonHandlers[event]?.forEach { h -> runCatching { h(obj) } }
        }
    }

    /** Real-time new-message delivery. */
    fun onNewMessage(handler: (JSONObject) -> Unit) { onEvent("message", handler) }

    fun onIncomingCall(handler: (JSONObject) -> Unit) { onEvent("call:incoming", handler) }

    fun onReaction(handler: (JSONObject) -> Unit) { onEvent("reaction", handler) }

    fun onTyping(handler: (String, String, Boolean) -> Unit) {
        // Missing fields arrive as empty strings and false, through optString and optBoolean.
        onEvent("typing") { o ->
            handler(o.optString("conversationId"), o.optString("userId"), o.optBoolean("isTyping"))
        }
    }

    fun emitTyping(conversationId: String, toUserId: String? = null, isTyping: Boolean = true) {
        // With no socket the emit is skipped. A null user id or toUserId drops that key, since
        // JSONObject.put with null removes it.
        socket?.emit("typing", JSONObject().put("conversationId", conversationId).put("isTyping", isTyping)
            .put("fromUserId", user?.id).put("toUserId", toUserId))
    }

    fun emitTypingStop(conversationId: String, toUserId: String? = null) = emitTyping(conversationId, toUserId, false)

    fun emitMessageSent(conversationId: String, toUserId: String?, message: JSONObject) {
        socket?.emit("message:send", JSONObject().put("conversationId", conversationId).put("toUserId", toUserId)
            .put("fromUserId", user?.id).put("message", message))
    }

    fun emitRead(conversationId: String) { socket?.emit("message:read", JSONObject().put("conversationId", conversationId).put("userId", user?.id)) }

    fun emitDelivered(messageId: String) { socket?.emit("message:delivered", JSONObject().put("messageId", messageId).put("userId", user?.id)) }

    fun emitCallEnd(toUserId: String?, callId: String) { emitCall("call:end", JSONObject().put("toUserId", toUserId).put("callId", callId)) }

    fun emitCallReject(callId: String, toUserId: String? = null) { emitCall("call:reject", JSONObject().put("callId", callId).put("toUserId", toUserId)) }

    fun emitCall(event: String, payload: JSONObject) { socket?.emit(event, payload) }

    fun emit(event: String, payload: JSONObject) { socket?.emit(event, payload) }

    fun onCallEvent(event: String, handler: (JSONObject) -> Unit) { onEvent(event, handler) }

    fun onEvent(event: String, handler: (JSONObject) -> Unit) {
        // Handlers are only ever added. Registering the same lambda twice makes it run twice per
        // event.
        jsonHandlers.computeIfAbsent(event) { CopyOnWriteArrayList() }.add(handler)
        attach(event)
    }

    /** Registers a connection-state handler and calls it at once with the current state. */
    fun onConnection(handler: (Boolean) -> Unit) {
        connectionHandlers.add(handler)
        // The initial call happens on the caller's thread. Later calls come from whichever thread
        // invokes notifyConnection.
        handler(connected)
    }

    /** Batch check which userIds are online on the server. */
    fun emitPresenceCheck(userIds: Collection<String>) {
        // Blank and duplicate ids are removed. If nothing is left, or there is no socket, nothing
        // is sent.
        val ids = userIds.filter { it.isNotBlank() }.distinct()
        if (ids.isEmpty()) return
        val arr = JSONArray().apply { ids.forEach { put(it) } }
        socket?.emit("presence:check", JSONObject().put("userIds", arr).put("fromUserId", user?.id))
    }
}
