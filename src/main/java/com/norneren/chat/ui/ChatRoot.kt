package com.norneren.chat.ui

import android.os.Handler
import android.os.Looper
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.norneren.chat.Session
import com.norneren.chat.data.AppUpdateInfo
import com.norneren.chat.util.AppUpdateDialog
import com.norneren.chat.util.ChatAppUpdateManager

/** The root screen: admin sign-in or the admin inbox, and the update dialog when one is offered. */
@Composable
fun ChatRoot(session: Session) {
    var signedIn by remember { mutableStateOf(session.signedIn()) }
    var update by remember { mutableStateOf<AppUpdateInfo?>(null) }
    // Counts message events; the inbox reloads on each. Socket events arrive off the main thread.
    val messages = remember { mutableIntStateOf(0) }
    remember(session) {
        val main = Handler(Looper.getMainLooper())
        session.onNewMessage { main.post { messages.intValue++ } }
    }
    LaunchedEffect(Unit) { ChatAppUpdateManager.checkForUpdate { update = it } }
    MaterialTheme {
        if (!signedIn) {
            AdminSignIn { auth ->
                session.save(auth.token, auth.user)
                signedIn = true
            }
        } else {
            AdminInbox(session, messages.intValue) {
                session.logout()
                // Another stored account, if any, is current now.
                signedIn = session.signedIn()
            }
        }
        update?.let { AppUpdateDialog(it) { update = null } }
    }
}
