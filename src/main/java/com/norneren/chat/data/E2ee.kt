/*
 * Keeps one EC key pair per user id, held in memory for the active user and stored as a file under
 * the app's files directory. activateUser is synchronized, so loading or creating a file runs one
 * call at a time. current is volatile, so other threads see the newest pair.
 */
package com.norneren.chat.data

import android.content.Context
import android.util.Base64
import java.io.File
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

/** End-to-end keys: one EC key pair per user, kept in app-private storage. */
object E2ee {
    @Volatile private var current: Pair<String, KeyPair>? = null

    /** Makes the user's key pair current, creating and storing it on first use. */
    @Synchronized
    fun activateUser(ctx: Context, userId: String) {
        if (current?.first == userId) return
        // Characters other than letters, digits, _ and - become _, so id "a/b" uses e2ee_a_b.key.
        val file = File(ctx.filesDir, "e2ee_" + userId.replace(Regex("[^0-9A-Za-z_-]"), "_") + ".key")
        val kf = KeyFactory.getInstance("EC")
        val pair = if (file.exists()) {
            // The file holds two Base64 lines: the X.509 public key, then the PKCS#8 private key,
            // in the order the else branch writes them.
            val (pub, priv) = file.readLines().map { Base64.decode(it, Base64.NO_WRAP) }
            KeyPair(kf.generatePublic(X509EncodedKeySpec(pub)), kf.generatePrivate(PKCS8EncodedKeySpec(priv)))
        } else {
            KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair().also {
                file.writeText(Base64.encodeToString(it.public.encoded, Base64.NO_WRAP) + "\n" +
                    Base64.encodeToString(it.private.encoded, Base64.NO_WRAP))
            }
        }
        current = userId to pair
    }
}
