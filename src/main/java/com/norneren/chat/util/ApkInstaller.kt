/*
 * Downloads an update APK over HTTP, checks it, and hands it to the system package installer.
 * [downloadAndInstall] is the entry point. It claims the single-download flag, then on an IO
 * coroutine picks a file in the app's downloads folder and either reuses it or fetches it through
 * [downloadToFile] and [fetchApk]. After [verifyApk] passes, it opens the installer or the
 * unknown-apps settings on the main thread. Progress, completion and errors are published by
 * replacing the value of [downloadState]. On any failure the file is deleted, the error is
 * published and the same URL is opened in a browser.
 */
package com.norneren.chat.util

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.widget.Toast

import androidx.core.content.FileProvider

import com.norneren.chat.data.NorneRenDns

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the APK through the app's own OkHttp client (DNS via [NorneRenDns]).
 */
object ApkInstaller {

    private const val TAG = "ApkInstaller"
    const val FILE_PROVIDER = "com.norneren.chat.files"

    /**
     * [downloadToFile] tries these User-Agents in this order, so the browser-like one is only sent
     * after the app one has failed.
     */
    private const val APP_UA = "NORNEREN-Mobile/1.0.104 (Android; Linux; OkHttp)"
    private const val BROWSER_UA =
        "Mozilla/5.0 (Linux; Android 14; SM-S918B) AppleWebKit/537.36 " +
            "(KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36"

    /**
     * Each update replaces the whole DownloadState. A run starts as active with progress 0.01,
     * then shows active with fractional progress during the transfer. It ends either ready with
     * the file or with an error, and in both cases active is false.
     */
    val downloadState = MutableStateFlow(DownloadState())

    /**
     * True while a download coroutine runs. It is set by compareAndSet in [downloadAndInstall] and
     * cleared only in that coroutine's finally block, so at most one download runs at a time in
     * the process.
     */
    private val busy = AtomicBoolean(false)

    /**
     * Built on first use and shared by every download. The read timeout limits a stalled stream.
     * The ten-minute call timeout caps the whole transfer, including redirects, so a very slow
     * large download fails even while bytes keep arriving.
     */
    private val http: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .dns(NorneRenDns.INSTANCE)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .callTimeout(10, TimeUnit.MINUTES)
            .retryOnConnectionFailure(true)
            .followRedirects(true)
            .followSslRedirects(true)
            .build()
    }

    /**
     * The cast makes the call resolve to the Context overload below; without it this function
     * would call itself.
     */
    fun downloadAndInstall(activity: Activity, apkUrl: String, versionName: String = "latest", expectedSha256: String = "") =
        downloadAndInstall(activity as Context, apkUrl, versionName, expectedSha256)

    fun downloadAndInstall(context: Context, apkUrl: String, versionName: String = "latest", expectedSha256: String = "") {
        // A second call while one is running only shows a toast; it does not touch [downloadState]
        // or start another coroutine.
        if (!busy.compareAndSet(false, true)) {
            Toast.makeText(context, "Update already downloading…", Toast.LENGTH_SHORT).show()
            return
        }
        downloadState.value = DownloadState(active = true, progress = 0.01f)

        // The settings screen opens now, but the download still starts; permission is checked
        // again once the file is ready.
        if (!context.packageManager.canRequestPackageInstalls()) {
            // Keep downloading while the user grants the install permission.
            Toast.makeText(
                context,
                "Allow “Install unknown apps” — download will continue.",
                Toast.LENGTH_LONG,
            ).show()
            openUnknownAppSettings(context)
        }

        // The coroutine keeps only the application context because it can outlive the caller and
        // later starts activities with FLAG_ACTIVITY_NEW_TASK.
        val appCtx = context.applicationContext
        // Every character other than a letter, digit, dot, underscore or dash becomes an
        // underscore, so "1.2 beta/3" gives "1.2_beta_3". Only an empty name is still blank after
        // the replace, so only that case falls back to "latest".
        val safeVer = versionName.replace(Regex("[^0-9A-Za-z._-]"), "_").ifBlank { "latest" }

        // A fresh scope not tied to any lifecycle, so the download continues after the calling
        // screen is gone.
        CoroutineScope(Dispatchers.IO).launch {
            var dest: File? = null
            try {
                dest = resolveApkFile(appCtx, safeVer)
                val url = resolveUrl(apkUrl)

                // A file left from an earlier attempt for the same version is reused only if it is
                // at least 80,000 bytes, starts like a ZIP archive and parses as a package with
                // this app's name. It still goes through [verifyApk] below.
                val reuse = dest.exists() &&
                    dest.length() >= 80_000 &&
                    looksLikeApk(dest) &&
                    archivePackageName(appCtx, dest) == appCtx.packageName
                if (reuse) {
                    Log.i(TAG, "Reusing already-downloaded APK ${dest.length()} bytes")
                } else {
                    // Removes a partial or foreign file so the download writes from the start.
                    if (dest.exists()) dest.delete()
                    downloadToFile(url, dest)
                }

                // Any mismatch throws into the catch block, which deletes the file.
                verifyApk(appCtx, dest, expectedSha256)

                val sizeBytes = dest.length()
                downloadState.value = DownloadState(
                    active = false,
                    progress = 1f,
                    bytesDownloaded = sizeBytes,
                    bytesTotal = sizeBytes,
                    ready = true,
                    file = dest,
                )

                // Toasts and activity starts run on the main thread. Without install permission,
                // the file stays marked ready in [downloadState] and installing is left to a later
                // [installApk] call.
                withContext(Dispatchers.Main) {
                    if (!appCtx.packageManager.canRequestPackageInstalls()) {
                        Toast.makeText(
                            appCtx,
                            "Download complete. Allow Install unknown apps, then tap Install Now.",
                            Toast.LENGTH_LONG,
                        ).show()
                        openUnknownAppSettings(appCtx)
                    } else {
                        Toast.makeText(
                            appCtx,
                            "Download complete — opening installer…",
                            Toast.LENGTH_SHORT,
                        ).show()
                        // dest is assigned as the first step of the try, so it is non-null here.
                        installApk(appCtx, dest!!)
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "Update download failed: ${e.message}", e)
                // Deleting on every failure, including a failed check of a reused file, makes the
                // next attempt download afresh.
                try { dest?.delete() } catch (_: Exception) {}
                downloadState.value = DownloadState(
                    active = false,
                    error = e.message ?: "Download failed",
                )
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        appCtx,
                        "Update failed: ${e.message ?: "try again"}",
                        Toast.LENGTH_LONG,
                    ).show()
                    // Lets the browser fetch the same resolved URL instead.
                    openInBrowser(appCtx, apkUrl)
                }
            } finally {
                // Runs on success and failure alike, so a later call can start a new download.
                busy.set(false)
            }
        }
    }

    /**
     * Absolute http or https URLs pass through unchanged. Anything else becomes a path on the
     * built-in update host, with a slash added when missing, so "apk/x.apk" and "/apk/x.apk" give
     * the same URL.
     */
    private fun resolveUrl(apkUrl: String): String {
        var url = apkUrl
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = if (url.startsWith("/")) "https://updates.example$url"
            else "https://updates.example/$url"
        }
        return url
    }

    /**
     * Returns on the first User-Agent that succeeds. A partial file from a failed attempt is
     * deleted before the next try, and the last exception is rethrown if every attempt fails.
     */
    private fun downloadToFile(url: String, dest: File) {
        val agents = listOf(APP_UA, BROWSER_UA)
        var lastErr: Exception? = null
        for ((idx, ua) in agents.withIndex()) {
            try {
                Log.i(TAG, "Downloading APK attempt ${idx + 1} ua=$ua url=$url")
                fetchApk(url, ua, dest)
                return
            } catch (e: Exception) {
                lastErr = e
                Log.w(TAG, "Download attempt ${idx + 1} failed: ${e.message}")
                try { if (dest.exists()) dest.delete() } catch (_: Exception) {}
            }
        }
        throw lastErr ?: IllegalStateException("Download failed")
    }

    /**
     * Throws on a non-2xx status, an HTML content type, a truncated or short body, or a file that
     * does not start like a ZIP archive, so a normal return means a complete APK is on disk.
     */
    private fun fetchApk(url: String, userAgent: String, dest: File) {
        // Asking for identity encoding keeps the body uncompressed, so contentLength counts the
        // same bytes that are written to disk and compared in the truncation check.
        val request = Request.Builder()
            .url(url)
            .header("User-Agent", userAgent)
            .header("Accept", "*/*")
            .header("Accept-Encoding", "identity")
            .get()
            .build()
        http.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IllegalStateException("Download failed (HTTP ${response.code})")
            }
            val ct = response.header("Content-Type").orEmpty()
            // A successful response carrying HTML is rejected before anything is written to disk.
            if (ct.contains("text/html", ignoreCase = true)) {
                throw IllegalStateException("Server returned a webpage instead of the APK")
            }

            val body = response.body ?: throw IllegalStateException("Empty download body")
            // This is -1 when the server sends no length; progress then stays at a fixed 0.05 and
            // the truncation check is skipped.
            val totalBytes = body.contentLength()
            val input = body.byteStream().let {
                if (it is BufferedInputStream) it else BufferedInputStream(it, 256 * 1024)
            }

            input.use {
                dest.outputStream().use { fos ->
                    fos.buffered(256 * 1024).use { out ->
                        val buffer = ByteArray(256 * 1024)
                        var downloaded = 0L
                        var lastEmit = 0L
                        while (true) {
                            // With a non-empty buffer, read returns -1 only at end of stream and
                            // never 0, so the loop ends exactly when the body is exhausted.
                            val read = input.read(buffer)
                            if (read <= 0) break
                            out.write(buffer, 0, read)
                            downloaded += read
                            val now = System.currentTimeMillis()
                            // lastEmit starts at 0, so the first chunk always publishes. After
                            // that, updates come at most about every 150 ms, plus once when the
                            // last expected byte arrives. For example, 2,500,000 of 10,000,000
                            // bytes gives progress 0.25.
                            if (now - lastEmit > 150 || (totalBytes > 0 && downloaded == totalBytes)) {
                                lastEmit = now
                                val pct = if (totalBytes > 0)
                                    (downloaded.toFloat() / totalBytes.toFloat()).coerceIn(0f, 1f)
                                else 0.05f
                                downloadState.value = DownloadState(
                                    active = true,
                                    progress = pct,
                                    bytesDownloaded = downloaded,
                                    bytesTotal = totalBytes,
                                )
                            }
                        }
                        out.flush()
                        // This runs after the buffered stream is flushed and before it closes the
                        // file, so every byte reaches storage before the size check and package
                        // parsing.
                        try { fos.fd.sync() } catch (_: Exception) {}
                    }
                }

                // Measured after the output streams are closed, so the length covers every flushed
                // byte. For example, a Content-Length of 12,000,000 with 11,500,000 bytes on disk
                // throws "Incomplete download".
                val size = dest.length()
                if (totalBytes > 0 && size < totalBytes) {
                    throw IllegalStateException("Incomplete download ($size / $totalBytes bytes)")
                }
                // 80,000 bytes is the same floor that [looksLikeApk] and [installApk] use.
                if (size < 80_000) {
                    throw IllegalStateException("Download too small ($size bytes) — not a valid APK")
                }
            }
        }

        // APKs are ZIP archives, which begin with the bytes 'P' 'K'; this check runs after the
        // response is closed.
        if (!looksLikeApk(dest)) {
            throw IllegalStateException("Download is not an APK (server returned a webpage)")
        }
    }

    /**
     * Checks run in order: package name, then the optional SHA-256 of the whole file, then signing
     * certificates. Each failure throws.
     */
    private fun verifyApk(appCtx: Context, dest: File, expectedSha256: String) {
        val pkg = archivePackageName(appCtx, dest)
        // A file whose package name cannot be read passes this step; only a readable, different
        // name is rejected.
        if (!pkg.isNullOrBlank() && pkg != appCtx.packageName) {
            throw IllegalStateException("APK package mismatch ($pkg)")
        }
        // Lowercasing and stripping non-hex characters lets forms like "AB:CD:…" match. A blank
        // result means no checksum was given, so the hash step is skipped. Otherwise exactly 64
        // hex digits must remain, one pair per SHA-256 byte.
        val expected = expectedSha256.lowercase().replace(Regex("[^0-9a-f]"), "")
        if (expected.isNotBlank()) {
            if (expected.length != 64) {
                throw IllegalArgumentException("Invalid update checksum metadata")
            }
            val actual = FileInputStream(dest).use { input ->
                val md = MessageDigest.getInstance("SHA-256")
                val buffer = ByteArray(256 * 1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    md.update(buffer, 0, read)
                }
                // Lowercase hex of the digest, so it compares directly with the normalised
                // expected string.
                md.digest().joinToString("") { "%02x".format(it) }
            }
            if (actual != expected) {
                throw IllegalArgumentException("Update checksum verification failed")
            }
        }
        if (!signaturesMatchInstalledApp(appCtx, dest)) {
            throw IllegalStateException("Update signature does not match Sri Hari Chat")
        }
    }

    /**
     * Returns null when the archive cannot be parsed or the lookup throws. From API 33 the
     * overload takes a flags object instead of an int.
     */
    private fun archivePackageName(appCtx: Context, dest: File): String? {
        return runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                appCtx.packageManager.getPackageArchiveInfo(
                    dest.absolutePath,
                    PackageManager.PackageInfoFlags.of(0),
                )?.packageName
            } else {
                @Suppress("DEPRECATION")
                appCtx.packageManager.getPackageArchiveInfo(dest.absolutePath, 0)?.packageName
            }
        }.getOrNull()
    }

    /**
     * Four bytes are read but only the first two are compared; missing, unreadable or
     * sub-80,000-byte files count as not an APK.
     */
    private fun looksLikeApk(file: File): Boolean {
        if (!file.exists() || file.length() < 80_000) return false
        return runCatching {
            file.inputStream().use { input ->
                val header = ByteArray(4)
                val read = input.read(header)
                read >= 2 && header[0] == 'P'.code.toByte() && header[1] == 'K'.code.toByte()
            }
        }.getOrDefault(false)
    }

    /**
     * Uses the app's external downloads folder, or its cache folder when that is unavailable. The
     * name depends only on the sanitised version, which lets a later call for the same version
     * find and reuse the file.
     */
    private fun resolveApkFile(context: Context, safeVer: String): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: context.cacheDir
        if (!dir.exists()) dir.mkdirs()
        return File(dir, "NorneRenChat_update_$safeVer.apk")
    }

    /**
     * Compares the SHA-256 digests of the signing certificates of the installed app and the
     * archive as sets, so order and duplicates do not matter. From API 28 it reads
     * signingInfo.apkContentsSigners; before that it reads the signatures array.
     */
    private fun signaturesMatchInstalledApp(context: Context, apk: File): Boolean {
        val signingFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
        @Suppress("DEPRECATION")
        val current = context.packageManager.getPackageInfo(context.packageName, signingFlag)
        @Suppress("DEPRECATION")
        val archive = context.packageManager.getPackageArchiveInfo(apk.absolutePath, signingFlag)
            ?: return false

        fun digests(signers: Array<Signature>?) = signers
            ?.map { sig ->
                MessageDigest.getInstance("SHA-256")
                    .digest(sig.toByteArray())
                    .joinToString("") { "%02x".format(it) }
            }
            .orEmpty()

        val currentSigners = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            digests(current.signingInfo?.apkContentsSigners)
        else
            @Suppress("DEPRECATION") digests(current.signatures)

        val archiveSigners = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            digests(archive.signingInfo?.apkContentsSigners)
        else
            @Suppress("DEPRECATION") digests(archive.signatures)

        // When the installed app's signers cannot be read, this returns true. When installed
        // signers are readable but the archive's are not, it returns false.
        if (currentSigners.isEmpty()) return true
        if (archiveSigners.isEmpty()) {
            Log.w(TAG, "Could not read APK signatures; rejecting update")
            return false
        }
        return currentSigners.toSet() == archiveSigners.toSet()
    }

    /**
     * Launches Android's package installer for [apkFile].
     */
    fun installApk(context: Context, apkFile: File) {
        // Uses the same 80,000-byte floor as the download checks, so a caller holding a stale or
        // partial file gets a toast instead of the installer.
        if (!apkFile.exists() || apkFile.length() < 80_000) {
            Toast.makeText(context, "Update file missing or incomplete — download again", Toast.LENGTH_LONG).show()
            return
        }
        try {
            // The authority is the package name plus ".files". FileProvider throws when no
            // matching provider is declared, and the catch below reports that as a toast.
            val apkUri = FileProvider.getUriForFile(context, "${context.packageName}.files", apkFile)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(apkUri, "application/vnd.android.package-archive")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Putting the URI in clipData lets the read grant from the flag travel with the
                // intent.
                clipData = ClipData.newRawUri("APK", apkUri)
            }

            // Explicit grants for every installer that resolves the intent
            @Suppress("DEPRECATION")
            for (resolve in context.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY,
            )) {
                // A failed grant for one installer is ignored so the others still get access.
                val pkg = resolve.activityInfo?.packageName ?: continue
                try {
                    context.grantUriPermission(pkg, apkUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                } catch (_: Exception) {}
            }

            // FLAG_ACTIVITY_NEW_TASK is set above because callers here pass the application
            // context.
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e(TAG, "Unable to open installer: ${e.message}", e)
            Toast.makeText(context, "Unable to open installer: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Opens this app's own "Install unknown apps" screen. If that throws, it tries the general
     * security settings and ignores a second failure.
     */
    private fun openUnknownAppSettings(context: Context) {
        try {
            context.startActivity(
                Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:${context.packageName}"),
                ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) },
            )
        } catch (_: Exception) {
            // Fall back to the general security settings
            try {
                context.startActivity(
                    Intent(Settings.ACTION_SECURITY_SETTINGS).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    },
                )
            } catch (_: Exception) {}
        }
    }

    /**
     * Reached only after a failed download; the browser then handles the file itself, outside
     * [downloadState].
     */
    private fun openInBrowser(context: Context, apkUrl: String) {
        val url = resolveUrl(apkUrl)
        if (url.isBlank()) return
        try {
            Toast.makeText(context, "Opening browser download…", Toast.LENGTH_SHORT).show()
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                },
            )
        } catch (e: Exception) {
            Log.w(TAG, "Browser fallback failed: ${e.message}")
        }
    }
}
