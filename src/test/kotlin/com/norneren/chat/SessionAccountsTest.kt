/*
 * Checks Session's on-device account list: saving, adding, switching, replacing, logging out and
 * removing accounts. It also checks how a local expiry and a corrupt stored list are read.
 */
package com.norneren.chat

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norneren.chat.data.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SessionAccountsTest {
    private val ctx = ApplicationProvider.getApplicationContext<Context>()
    private val ann = User("1", "Ann")
    private val bob = User("2", "Bob")

    @Test
    fun accountsAreSavedSwitchedReplacedAndRemoved() {
        val s = Session(ctx)
        assertFalse(s.signedIn())
        s.save("tA", ann)
        assertTrue(s.signedIn())
        // Saving an account also writes a key file named by the user's id.
        assertTrue(File(ctx.filesDir, "e2ee_1.key").exists())
        // switchTo answers an unknown id with a message and a known one with null.
        assertEquals("Account not found on device.", s.switchTo("9"))
        assertNull(s.addAccount("tB", bob))
        assertEquals("2" to "tB", s.user?.id to s.token)
        // Same id again: replaced in place, and it becomes current.
        assertNull(s.addAccount("tA2", ann))
        // A new Session reads the same list, so it is persisted; the replaced account keeps its
        // first place.
        assertEquals(listOf("tA2", "tB"), Session(ctx).accounts().map { it.token })
        // Logging out the current account returns the remaining one.
        assertEquals(bob, s.logoutCurrent())
        assertEquals(listOf("2"), s.accounts().map { it.user.id })
        s.removeAccount("2")
        assertFalse(s.signedIn())
        assertNull(s.user)
        assertTrue(s.accounts().isEmpty())
    }

    @Test
    fun expireLocalKeepsTheStoreAndACorruptStoreReadsEmpty() {
        val s = Session(ctx)
        s.save("tA", ann)
        // expireLocal signs out but keeps the stored accounts, which can be switched back into.
        s.expireLocal()
        assertFalse(s.signedIn())
        assertEquals(listOf("1"), s.accounts().map { it.user.id })
        assertNull(s.switchTo("1"))
        assertEquals("tA", s.token)
        // A stored entry with a numeric token and no user reads as an empty list instead of
        // failing.
        ctx.getSharedPreferences("tring", Context.MODE_PRIVATE).edit().putString("saved_accounts", "[{\"token\":1}]").commit()
        assertTrue(s.accounts().isEmpty())
        s.logout()
    }
}
