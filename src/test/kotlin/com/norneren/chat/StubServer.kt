package com.norneren.chat

import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Runs the stand-in backend (stubs/server.js, a replacement for the app's server written for tests)
 * on port 443 of this machine. The JVM reaches it through the hosts file and trust store that the
 * pom hands to surefire. [stop] then [start] gives fresh state seeded from stubs/data.json.
 */
object StubServer {
    private var process: Process? = null
    private var hookAdded = false

    /** The project root: the nearest directory up from the working directory holding stubs/server.js. */
    private val root: File by lazy {
        generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .firstOrNull { File(it, "stubs/server.js").isFile }
            ?: error("stubs/server.js not found above ${System.getProperty("user.dir")}")
    }

    @Synchronized
    fun start() {
        if (process?.isAlive == true) return
        if (!File(root, "target/stub/trust.jks").isFile) {
            val prep = ProcessBuilder("bash", "stubs/prepare.sh").directory(root).inheritIO().start()
            check(prep.waitFor() == 0) { "stubs/prepare.sh failed" }
        }
        val p = ProcessBuilder("node", "stubs/server.js").directory(root)
            .redirectError(ProcessBuilder.Redirect.INHERIT).start()
        process = p
        val ready = CountDownLatch(1)
        Thread {
            // Keeps reading so the server never blocks on a full pipe; the stream closes on stop.
            runCatching { p.inputStream.bufferedReader().forEachLine { if (it.contains("stub listening")) ready.countDown() } }
        }.apply { isDaemon = true }.start()
        if (!ready.await(20, TimeUnit.SECONDS)) {
            stop()
            error("stub server did not start within 20 s")
        }
        if (!hookAdded) {
            hookAdded = true
            Runtime.getRuntime().addShutdownHook(Thread { process?.destroy() })
        }
    }

    @Synchronized
    fun stop() {
        val p = process ?: return
        process = null
        p.destroy()
        if (!p.waitFor(10, TimeUnit.SECONDS)) p.destroyForcibly().waitFor()
        val deadline = System.currentTimeMillis() + 10_000
        while (portInUse() && System.currentTimeMillis() < deadline) Thread.sleep(50)
    }

    private fun portInUse(): Boolean = runCatching {
        Socket().use { it.connect(InetSocketAddress("127.0.0.1", 443), 200) }
    }.isSuccess
}
