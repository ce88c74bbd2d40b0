/*
 * Exposes NorneRenChatAppKt.lambda7 as a function over FriendRequestRow. A CoroutineScope, a
 * Session and a ShellState are fixed at construction, and the row passed to each call is added
 * after them.
 */
package com.norneren.chat.ui

import com.norneren.chat.Session
import com.norneren.chat.data.FriendRequestRow
import kotlinx.coroutines.CoroutineScope

// Holds the captured values and forwards them with the given request to NorneRenChatAppKt.lambda7.
public final class NorneRenChatAppKtExternalSyntheticLambda7(
    @JvmField public val coroutineScope: CoroutineScope,
    @JvmField public val session: Session,
    @JvmField public val shellState: ShellState
) : Function1<FriendRequestRow, Any?> {

    /**
     * The captured values keep declaration order, with request last. There is no Context here,
     * unlike the lambda6 wrapper that takes the same row type.
     */
    override fun invoke(request: FriendRequestRow): Any? {
        return NorneRenChatAppKt.lambda7(this.coroutineScope, this.session, this.shellState, request)
    }

    companion object {
        @JvmStatic
        public fun create(
            coroutineScope: CoroutineScope,
            session: Session,
            shellState: ShellState
        ): NorneRenChatAppKtExternalSyntheticLambda7 {
            return NorneRenChatAppKtExternalSyntheticLambda7(coroutineScope, session, shellState)
        }
    }
}
