/*
 * Stores a scope, session, shell state, context, flag and two separate conversations for a
 * no-argument callback. Each invoke passes all of them unchanged to onConversationAction and
 * returns its result.
 */
package com.norneren.chat.ui

import android.content.Context

import com.norneren.chat.Session
import com.norneren.chat.data.Conversation

import kotlinx.coroutines.CoroutineScope

class NorneRenChatAppKtExternalSyntheticLambda101(
    @JvmField val scope: CoroutineScope,
    @JvmField val session: Session,
    @JvmField val conversation: Conversation,
    @JvmField val shellState: ShellState,
    @JvmField val context: Context,
    @JvmField val flag: Boolean,
    @JvmField val secondConversation: Conversation,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return onConversationAction(scope, session, conversation, shellState, context, flag, secondConversation)
    }
}
