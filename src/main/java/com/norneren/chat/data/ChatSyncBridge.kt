/*
 * Runs the admin desk's server calls over the Api that init sets, so init must run before any
 * other method. Suspending methods move their work to the IO dispatcher; listWithdrawals and
 * listDepositQueue make their HTTP call on the caller's thread. Actions wrap errors in a Result,
 * and lists turn errors into an empty list or null. getPaymentConfig and getConversations let the
 * exception reach the caller. Fetched conversations are also written to SharedPreferences, which
 * getCachedConversations reads back.
 */
package com.norneren.chat.data

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder

/**
 * The admin desk's calls to the server, made through the session's [Api] that the start hands in
 * with [init]. Actions answer with Results whose failure message the UI shows; lists answer empty
 * when the server can't be reached.
 */
object ChatSyncBridge {
    /**
     * Both fields are lateinit, so any call before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var api: Api
    private lateinit var cache: SharedPreferences

    /**
     * The activity calls this at start with its session's Api, so desk calls carry whatever token
     * that session's provider gives at the time.
     */
    fun init(api: Api, ctx: Context) {
        this.api = api
        cache = ctx.getSharedPreferences("chat_sync", Context.MODE_PRIVATE)
    }

    /**
     * Suspends the caller while block, which is ordinary blocking code, runs on the IO dispatcher.
     */
    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    /**
     * A null array, when the key is missing from the reply, maps to an empty list. Otherwise each
     * index is mapped in order, so three objects give three items. getJSONObject throws if an
     * element is not an object.
     */
    private fun <T> JSONArray?.mapObjects(map: (JSONObject) -> T): List<T> =
        if (this == null) emptyList() else List(length()) { map(getJSONObject(it)) }

    suspend fun adminLogin(username: String, password: String): Result<AuthResponse> = io {
        runCatching {
            // Null is passed as the token, so the sign-in request carries no Authorization header
            // even when a session token is stored.
            val o = api.post("/admin/login", JSONObject().put("username", username).put("password", password), null)
            // A reply without token or user throws JSONException, which runCatching turns into a
            // failed Result.
            AuthResponse(o.getString("token"), User.fromJson(o.getJSONObject("user")))
        }
    }

    /** The desk acts with the signed-in session's token. */
    fun deskToken(): String = api.token().orEmpty()

    /**
     * Only id is required. A missing status counts as 1, the unblocked value that setUserBlocked
     * sends, and missing numbers become 0.
     */
    private fun deskUser(o: JSONObject) = AdminDeskUser(
        id = o.getInt("id"), username = o.optString("username"), mobileNumber = o.optString("mobileNumber"),
        balance = o.optDouble("balance", 0.0), status = o.optInt("status", 1),
        pendingDeposits = o.optInt("pendingDeposits"), pendingWithdrawals = o.optInt("pendingWithdrawals"),
    )

    suspend fun searchUsers(query: String): List<AdminDeskUser> = io {
        runCatching {
            // The query is trimmed and URL-encoded, so " a b " goes out as q=a+b. Any failure
            // yields an empty list, the same as finding no match.
            api.get("/admin/users?q=" + URLEncoder.encode(query.trim(), "UTF-8"))
                .optJSONArray("users").mapObjects(::deskUser)
        }.getOrDefault(emptyList())
    }

    /** Returns the user as the server now has them (blocked or not). */
    suspend fun setUserBlocked(userId: Int, blocked: Boolean): Result<AdminDeskUser> = io {
        runCatching {
            // Blocked maps to status 0 and unblocked to 1. The user in the reply is parsed with
            // deskUser, so the caller gets the server's state.
            deskUser(api.post("/admin/users/$userId/status", JSONObject().put("status", if (blocked) 0 else 1)).getJSONObject("user"))
        }
    }

    /** Credits or debits the wallet and returns the new balance. */
    suspend fun creditDebitUser(userId: Int, amount: Double, remark: String, credit: Boolean): Result<Double> = io {
        runCatching {
            // The credit flag picks the type string. getDouble throws when the reply has no
            // balance, which fails the Result.
            api.post("/admin/users/$userId/wallet", JSONObject().put("amount", amount).put("remark", remark)
                .put("type", if (credit) "credit" else "debit")).getDouble("balance")
        }
    }

    /** "approve" pays the withdrawal out, "reject" refunds it to the wallet. */
    suspend fun actionWithdrawal(token: String, id: Int, action: String): Result<Boolean> = io {
        // This action uses the token passed in rather than reading the provider. A reply without
        // ok gives a successful Result holding false.
        runCatching { api.post("/admin/withdrawals/$id", JSONObject().put("action", action), token).optBoolean("ok") }
    }

    /**
     * Not suspending, so the HTTP call blocks whichever thread calls it. Any error gives an empty
     * list.
     */
    fun listWithdrawals(): List<AdminWithdrawItem> = runCatching {
        api.get("/admin/withdrawals").optJSONArray("items").mapObjects { o ->
            AdminWithdrawItem(
                id = o.getInt("id"), requestNo = o.optString("requestNo"), userId = o.getInt("userId"),
                username = o.optString("username"), mobileNumber = o.optString("mobileNumber"),
                amount = o.optDouble("amount", 0.0), payoutMethod = o.optString("payoutMethod"),
                accountNumber = o.optString("accountNumber"), ifsc = o.optString("ifsc"),
                holderName = o.optString("holderName"), bankName = o.optString("bankName"),
                upiId = o.optString("upiId"), phoneNumber = o.optString("phoneNumber"),
                copyText = o.optString("copyText"), createdAt = o.optString("createdAt"),
                walletBalance = o.optDouble("walletBalance", 0.0),
            )
        }
    }.getOrDefault(emptyList())

    suspend fun actionDepositQueue(source: String, id: Int, approve: Boolean): Result<Boolean> = io {
        runCatching {
            // Source and id form the path as given: source "x" with id 7 posts to
            // /admin/deposits/x/7.
            api.post("/admin/deposits/$source/$id", JSONObject().put("action", if (approve) "approve" else "reject")).optBoolean("ok")
        }
    }

    /** Blocking: runs on the caller's thread. */
    fun listDepositQueue(): List<AdminDepositItem> = runCatching {
        // source, id and userId are required. One item missing any of them fails the whole
        // mapping, and the list comes back empty.
        api.get("/admin/deposits").optJSONArray("items").mapObjects { o ->
            AdminDepositItem(
                source = o.getString("source"), id = o.getInt("id"), userId = o.getInt("userId"),
                username = o.optString("username"), mobileNumber = o.optString("mobileNumber"),
                amount = o.optDouble("amount", 0.0), utr = o.optString("utr"),
                screenshotUrl = o.optString("screenshotUrl"), status = o.optString("status"),
                createdAt = o.optString("createdAt"), orderId = o.optString("orderId"),
            )
        }
    }.getOrDefault(emptyList())

    /** Throws when the server can't be reached. */
    suspend fun getPaymentConfig(): PaymentConfig = io {
        // There is no runCatching here, so an IOException or JSON error reaches the caller.
        // Missing fields become empty strings or 0.
        val o = api.get("/admin/payment-config")
        PaymentConfig(
            upiId = o.optString("upiId"), upiName = o.optString("upiName"), bankName = o.optString("bankName"),
            accountNo = o.optString("accountNo"), ifsc = o.optString("ifsc"),
            minDeposit = o.optInt("minDeposit"), maxDeposit = o.optInt("maxDeposit"), qrUrl = o.optString("qrUrl"),
        )
    }

    /** Answers the server's message to show. */
    suspend fun updatePaymentConfig(
        upiId: String, upiName: String, bankName: String, accountNo: String, ifsc: String,
        minDeposit: Int, maxDeposit: Int,
    ): Result<String> = io {
        runCatching {
            // Returns the reply's message, or "Saved" when the reply has none.
            api.post("/admin/payment-config", JSONObject().put("upiId", upiId).put("upiName", upiName)
                .put("bankName", bankName).put("accountNo", accountNo).put("ifsc", ifsc)
                .put("minDeposit", minDeposit).put("maxDeposit", maxDeposit)).optString("message", "Saved")
        }
    }

    /** Answers the uploaded QR's URL. */
    suspend fun uploadQrImage(bytes: ByteArray, fileName: String, mime: String): Result<String> = io {
        // The file goes in the form part named file. A reply without url fails the Result.
        runCatching { api.upload("/admin/payment-config/qr", bytes, fileName, mime).getString("url") }
    }

    suspend fun removeQrImage(): Result<Boolean> = io {
        runCatching { api.delete("/admin/payment-config/qr").optBoolean("ok") }
    }

    suspend fun broadcastChatSms(content: String, all: Boolean, userIds: List<Int>): Result<BroadcastSmsResult> = io {
        runCatching {
            // userIds is sent even when all is true, so the server receives both.
            val o = api.post("/admin/broadcast", JSONObject().put("content", content).put("all", all)
                .put("userIds", JSONArray(userIds)))
            // sent is required; a reply without it fails the Result.
            BroadcastSmsResult(o.getInt("sent"))
        }
    }

    private fun conversations(arr: JSONArray?) = arr.mapObjects { o ->
        AdminConversation(o.getInt("userId"), o.optString("name"), o.optString("mobile"),
            o.optString("lastMessage"), o.optString("time"))
    }

    /** Throws when the server can't be reached; a fetched list is kept as the device's cache. */
    suspend fun getConversations(): List<AdminConversation> = io {
        // getJSONArray throws when the key is missing, so the cache is written only after a reply
        // that holds conversations.
        val arr = api.get("/admin/conversations").getJSONArray("conversations")
        // The raw array text is stored, so getCachedConversations can parse it later with the same
        // mapping. apply writes in the background.
        cache.edit().putString("admin_conversations", arr.toString()).apply()
        conversations(arr)
    }

    /**
     * With nothing stored, the default "[]" gives an empty list; stored text that fails to parse
     * also gives an empty list.
     */
    fun getCachedConversations(): List<AdminConversation> =
        runCatching { conversations(JSONArray(cache.getString("admin_conversations", "[]"))) }.getOrDefault(emptyList())

    /** Null when the app is current or the server can't be reached. */
    suspend fun checkAppUpdate(packageName: String, versionCode: Int): AppUpdateInfo? = io {
        runCatching {
            // The server decides whether an update exists. No update object gives null, and so
            // does any failure, so an unreachable server looks the same as a current app.
            api.get("/app/update?package=" + URLEncoder.encode(packageName, "UTF-8") + "&versionCode=$versionCode")
                .optJSONObject("update")?.let { o ->
                    AppUpdateInfo(o.getString("versionName"), o.getInt("versionCode"), o.getString("apkUrl"),
                        o.optString("sha256"), o.optBoolean("forceUpdate"))
                }
        }.getOrNull()
    }
}
