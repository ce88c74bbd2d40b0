/*
 * A no-argument callback capturing a context, shell state, session, scope, one Compose state, two
 * flags and two conversations. Each invoke hands all nine to onConversationOption and returns its
 * result.
 */
package com.norneren.chat.ui

import android.content.Context

import androidx.compose.runtime.MutableState

import com.norneren.chat.Session
import com.norneren.chat.data.Conversation

import kotlinx.coroutines.CoroutineScope

class NorneRenChatAppKtExternalSyntheticLambda128(
    @JvmField val flag: Boolean,
    @JvmField val context: Context,
    @JvmField val shellState: ShellState,
    @JvmField val session: Session,
    @JvmField val conversation: Conversation,
    @JvmField val secondFlag: Boolean,
    @JvmField val scope: CoroutineScope,
    @JvmField val secondConversation: Conversation,
    @JvmField val mutableState: MutableState<*>,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // The first and second flag, and likewise the two conversations, sit in fixed, separate
        // argument positions. Mixing them up would still type-check, because each pair shares a
        // type.
        return onConversationOption(flag, context, shellState, session, conversation, secondFlag, scope, secondConversation, mutableState)
    }
}
