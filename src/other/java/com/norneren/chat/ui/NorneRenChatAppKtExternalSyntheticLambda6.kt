/*
 * Turns NorneRenChatAppKt.lambda6 into a function that takes a FriendRequestRow. Every call reuses
 * the same four captured objects and adds the incoming row as the last argument. The static create
 * factory returns a new instance on each call.
 */
package com.norneren.chat.ui

import android.content.Context
import com.norneren.chat.Session
import com.norneren.chat.data.FriendRequestRow
import kotlinx.coroutines.CoroutineScope

// Holds the captured values and forwards them with the given request to NorneRenChatAppKt.lambda6.
public final class NorneRenChatAppKtExternalSyntheticLambda6(
    @JvmField public val coroutineScope: CoroutineScope,
    @JvmField public val context: Context,
    @JvmField public val session: Session,
    @JvmField public val shellState: ShellState
) : Function1<FriendRequestRow, Any?> {

    /**
     * The argument order is coroutineScope, context, session, shellState, then request. This
     * differs from lambda7, which takes no Context, so the two are not interchangeable.
     */
    override fun invoke(request: FriendRequestRow): Any? {
        return NorneRenChatAppKt.lambda6(this.coroutineScope, this.context, this.session, this.shellState, request)
    }

    companion object {
        @JvmStatic
        public fun create(
            coroutineScope: CoroutineScope,
            context: Context,
            session: Session,
            shellState: ShellState
        ): NorneRenChatAppKtExternalSyntheticLambda6 {
            return NorneRenChatAppKtExternalSyntheticLambda6(coroutineScope, context, session, shellState)
        }
    }
}
