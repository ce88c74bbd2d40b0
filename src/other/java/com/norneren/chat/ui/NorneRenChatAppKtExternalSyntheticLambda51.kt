/*
 * Captures eight values, including two Booleans and two MutableState holders, and replays them
 * into NorneRenChatAppKt.lambda51 whenever it is invoked. Only the constructor creates it.
 */
package com.norneren.chat.ui

import androidx.compose.runtime.MutableState
import com.norneren.chat.Session
import com.norneren.chat.data.Conversation
import kotlinx.coroutines.CoroutineScope

// Holds the captured values and forwards them to NorneRenChatAppKt.lambda51 when invoked.
public final class NorneRenChatAppKtExternalSyntheticLambda51(
    @JvmField public val flag: Boolean,
    @JvmField public val shellState: ShellState,
    @JvmField public val secondFlag: Boolean,
    @JvmField public val state: MutableState<*>,
    @JvmField public val session: Session,
    @JvmField public val secondState: MutableState<*>,
    @JvmField public val coroutineScope: CoroutineScope,
    @JvmField public val conversation: Conversation
) : Function0<Any?> {

    /**
     * flag and secondFlag, like state and secondState, have matching types. If two of them were
     * swapped, the code would still compile but lambda51 would receive the wrong one. Both
     * Booleans are frozen at construction.
     */
    override fun invoke(): Any? {
        return NorneRenChatAppKt.lambda51(this.flag, this.shellState, this.secondFlag, this.state, this.session, this.secondState, this.coroutineScope, this.conversation)
    }
}
