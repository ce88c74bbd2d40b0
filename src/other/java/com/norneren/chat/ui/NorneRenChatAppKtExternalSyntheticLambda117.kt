/*
 * Captures shell state, scope, context, session, a flag and a conversation. Each call casts the
 * argument to Boolean and forwards everything to onBooleanConfirm, returning its result.
 */
package com.norneren.chat.ui

import android.content.Context

import com.norneren.chat.Session
import com.norneren.chat.data.Conversation

import kotlinx.coroutines.CoroutineScope

class NorneRenChatAppKtExternalSyntheticLambda117(
    @JvmField val shellState: ShellState,
    @JvmField val scope: CoroutineScope,
    @JvmField val context: Context,
    @JvmField val session: Session,
    @JvmField val flag: Boolean,
    @JvmField val conversation: Conversation,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // A null or non-Boolean value throws before onBooleanConfirm runs.
        return onBooleanConfirm(shellState, scope, context, session, flag, conversation, obj as Boolean)
    }
}
