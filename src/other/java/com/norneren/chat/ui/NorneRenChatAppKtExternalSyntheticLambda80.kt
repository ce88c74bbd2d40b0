/*
 * Exposes NorneRenChatAppKt.lambda80 as a function of one Uri. The Uri is appended after six
 * values captured at construction, and there is no companion factory.
 */
package com.norneren.chat.ui

import android.content.Context
import android.net.Uri
import com.norneren.chat.Session
import com.norneren.chat.data.Conversation
import kotlinx.coroutines.CoroutineScope

// Holds the captured values and forwards them with the given uri to NorneRenChatAppKt.lambda80.
public final class NorneRenChatAppKtExternalSyntheticLambda80(
    @JvmField public val context: Context,
    @JvmField public val shellState: ShellState,
    @JvmField public val coroutineScope: CoroutineScope,
    @JvmField public val session: Session,
    @JvmField public val flag: Boolean,
    @JvmField public val conversation: Conversation
) : Function1<Uri, Any?> {

    /**
     * The Uri is passed through unvalidated. Context comes first, matching the lambda56 wrapper's
     * captured order, but this class passes a Uri where that one passes a List.
     */
    override fun invoke(uri: Uri): Any? {
        return NorneRenChatAppKt.lambda80(this.context, this.shellState, this.coroutineScope, this.session, this.flag, this.conversation, uri)
    }
}
