/*
 * Turns NorneRenChatAppKt.lambda56 into a function over a List of any element type. Six values are
 * fixed at construction, and the list passed in at call time is appended.
 */
package com.norneren.chat.ui

import android.content.Context
import com.norneren.chat.Session
import com.norneren.chat.data.Conversation
import kotlinx.coroutines.CoroutineScope

// Holds the captured values and forwards them with the given list to NorneRenChatAppKt.lambda56.
public final class NorneRenChatAppKtExternalSyntheticLambda56(
    @JvmField public val context: Context,
    @JvmField public val shellState: ShellState,
    @JvmField public val coroutineScope: CoroutineScope,
    @JvmField public val session: Session,
    @JvmField public val flag: Boolean,
    @JvmField public val conversation: Conversation
) : Function1<List<*>, Any?> {

    /**
     * The List is star-projected, so nothing here checks its element type. Any interpretation of
     * its items is left to lambda56, and an empty list is forwarded as-is.
     */
    override fun invoke(list: List<*>): Any? {
        return NorneRenChatAppKt.lambda56(this.context, this.shellState, this.coroutineScope, this.session, this.flag, this.conversation, list)
    }
}
