/*
 * Holds the same ten kinds of captured values in the same order: conversation, launcher, scope,
 * context, Compose state, CallEngine, shell state, session, flag and callback. Each invoke
 * forwards them to launchAudioFromConversation and returns its result.
 */
package com.norneren.chat.ui

import android.content.Context

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

import com.norneren.chat.CallEngine
import com.norneren.chat.Session
import com.norneren.chat.data.Conversation

import kotlinx.coroutines.CoroutineScope

class NorneRenChatAppKtExternalSyntheticLambda135(
    @JvmField val conversation: Conversation,
    @JvmField val launcher: ManagedActivityResultLauncher<*, *>,
    @JvmField val scope: CoroutineScope,
    @JvmField val context: Context,
    @JvmField val mutableState: MutableState<*>,
    @JvmField val callEngine: CallEngine,
    @JvmField val shellState: ShellState,
    @JvmField val session: Session,
    @JvmField val flag: Boolean,
    @JvmField val callback: Function0<*>,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return launchAudioFromConversation(conversation, launcher, scope, context, mutableState, callEngine, shellState, session, flag, callback)
    }
}
