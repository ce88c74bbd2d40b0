package com.norneren.chat

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.norneren.chat.data.ChatSyncBridge
import com.norneren.chat.ui.ChatRoot

/** The start: one session, its API handed to the bridge, and the root screen. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val session = Session(this)
        ChatSyncBridge.init(session.api, this)
        // A stored sign-in goes live again with its saved user; the token alone names no user.
        session.accounts().find { it.token == session.token }?.let { session.switchTo(it.user.id) }
        setContent { ChatRoot(session) }
    }
}
