/*
 * Captures shell state, scope, context, session, a flag and a conversation. Each call casts its
 * single argument to Boolean and forwards everything to onBooleanChoice.
 */
package com.norneren.chat.ui

import android.content.Context

import com.norneren.chat.Session
import com.norneren.chat.data.Conversation

import kotlinx.coroutines.CoroutineScope

class NorneRenChatAppKtExternalSyntheticLambda104(
    @JvmField val shellState: ShellState,
    @JvmField val scope: CoroutineScope,
    @JvmField val context: Context,
    @JvmField val session: Session,
    @JvmField val flag: Boolean,
    @JvmField val conversation: Conversation,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // A null or non-Boolean argument throws on the cast.
        return onBooleanChoice(shellState, scope, context, session, flag, conversation, obj as Boolean)
    }
}
