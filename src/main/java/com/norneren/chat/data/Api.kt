/*
 * Wraps one OkHttp client for JSON calls to the build's base URL. The get, post and delete methods
 * each go through call, which adds the bearer header when a token is present and turns the reply
 * into a JSONObject. The token is read from the provider on every call unless the caller passes
 * one, and passing null sends none. Upload sends a multipart form with a single file part, and
 * every call blocks its thread until the reply arrives or a timeout ends it.
 */
package com.norneren.chat.data

import com.norneren.chat.BuildConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * HTTP client of the app's API ([BuildConfig.SRI_HARI_API_URL]). Every request carries the
 * provider's token as a bearer token; a failed answer throws an IOException with the server's
 * "error" text.
 */
class Api(private val tokenProvider: () -> String?) {
    private val http = OkHttpClient.Builder()
        .dns(NorneRenDns.INSTANCE)
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .build()

    fun token(): String? = tokenProvider()

    fun get(path: String): JSONObject = call(path, "GET", null)

    fun post(path: String, body: JSONObject, token: String? = tokenProvider()): JSONObject =
        call(path, "POST", body.toString().toRequestBody(JSON), token)

    fun delete(path: String): JSONObject = call(path, "DELETE", null)

    fun upload(path: String, bytes: ByteArray, fileName: String, mime: String): JSONObject =
        call(path, "POST", MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", fileName, bytes.toRequestBody(mime.toMediaType())).build())

    /**
     * The default token is read at each call, so a switch of session takes effect on the next
     * request.
     */
    private fun call(path: String, method: String, body: RequestBody?, token: String? = tokenProvider()): JSONObject {
        val req = Request.Builder().url(BuildConfig.SRI_HARI_API_URL + path).method(method, body)
        if (!token.isNullOrBlank()) req.header("Authorization", "Bearer $token")
        http.newCall(req.build()).execute().use { res ->
            val text = res.body?.string().orEmpty()
            // A body that isn't JSON, including an empty one, becomes an empty object, so a failed
            // reply without JSON still throws with its status, e.g. "HTTP 502".
            val json = runCatching { JSONObject(text) }.getOrElse { JSONObject() }
            if (!res.isSuccessful) throw IOException(json.optString("error").ifBlank { "HTTP ${res.code}" })
            return json
        }
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
