package com.norneren.chat

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Polls [cond] until it holds, running the main looper and [idle] between tries (background IO
 * answers asynchronously); fails after [millis] with [what] and [detail].
 */
fun waitFor(what: String, millis: Long = 20_000, idle: () -> Unit = {}, detail: () -> String = { "" }, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what ${detail()}" }
        shadowOf(Looper.getMainLooper()).idle()
        idle()
        Thread.sleep(50)
    }
}
