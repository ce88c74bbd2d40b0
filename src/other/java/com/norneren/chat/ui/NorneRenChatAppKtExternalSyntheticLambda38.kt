/*
 * Bundles seven values captured at construction into a no-argument function that, each time it is
 * invoked, calls NorneRenChatAppKt.lambda38 with all of them. It has no companion factory, so
 * instances come only from the constructor.
 */
package com.norneren.chat.ui

import android.content.Context
import com.norneren.chat.CallEngine
import com.norneren.chat.Session
import kotlinx.coroutines.CoroutineScope

// Holds the captured values and forwards them to NorneRenChatAppKt.lambda38 when invoked.
public final class NorneRenChatAppKtExternalSyntheticLambda38(
    @JvmField public val shellState: ShellState,
    @JvmField public val callEngine: CallEngine,
    @JvmField public val flag: Boolean,
    @JvmField public val context: Context,
    @JvmField public val coroutineScope: CoroutineScope,
    @JvmField public val session: Session,
    @JvmField public val callback: Function0<*>
) : Function0<Any?> {

    /**
     * Arguments go in field declaration order, which must match lambda38's parameters. The Boolean
     * was copied when the object was built, so a later change to the creator's variable does not
     * reach this call.
     */
    override fun invoke(): Any? {
        return NorneRenChatAppKt.lambda38(this.shellState, this.callEngine, this.flag, this.context, this.coroutineScope, this.session, this.callback)
    }
}
