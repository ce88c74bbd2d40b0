/*
 * Captures shell state, context, scope, session, a flag and a conversation. Each call casts the
 * argument to a Uri and forwards it, last, to onUri.
 */
package com.norneren.chat.ui

import android.content.Context
import android.net.Uri

import com.norneren.chat.Session
import com.norneren.chat.data.Conversation

import kotlinx.coroutines.CoroutineScope

class NorneRenChatAppKtExternalSyntheticLambda129(
    @JvmField val shellState: ShellState,
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField val session: Session,
    @JvmField val flag: Boolean,
    @JvmField val conversation: Conversation,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // A null or non-Uri argument throws on the cast.
        return onUri(shellState, context, scope, session, flag, conversation, obj as Uri)
    }
}
