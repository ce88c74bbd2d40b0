/*
 * Turns NorneRenChatAppKt.lambda8 into a function over User. Nine values fixed at construction,
 * among them a launcher, a CallEngine, a MutableState and a no-argument callback, are forwarded
 * with the User given at each call. Instances come from the constructor or from the static create
 * factory, and both take the parameters in the same order.
 */
package com.norneren.chat.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.norneren.chat.CallEngine
import com.norneren.chat.Session
import com.norneren.chat.data.User
import kotlinx.coroutines.CoroutineScope

// Holds the captured values and forwards them with the given user to NorneRenChatAppKt.lambda8.
public final class NorneRenChatAppKtExternalSyntheticLambda8(
    @JvmField public val context: Context,
    @JvmField public val coroutineScope: CoroutineScope,
    @JvmField public val session: Session,
    @JvmField public val launcher: ManagedActivityResultLauncher<*, *>,
    @JvmField public val state: MutableState<*>,
    @JvmField public val callEngine: CallEngine,
    @JvmField public val shellState: ShellState,
    @JvmField public val flag: Boolean,
    @JvmField public val callback: Function0<*>
) : Function1<User, Any?> {

    /**
     * user is appended after callback. The order differs from the lambda70 wrapper, which holds
     * similar values with shellState first, so each wrapper's order is tied to its own target. The
     * callback is only passed along here, never called.
     */
    override fun invoke(user: User): Any? {
        return NorneRenChatAppKt.lambda8(this.context, this.coroutineScope, this.session, this.launcher, this.state, this.callEngine, this.shellState, this.flag, this.callback, user)
    }

    companion object {
        @JvmStatic
        public fun create(
            context: Context,
            coroutineScope: CoroutineScope,
            session: Session,
            launcher: ManagedActivityResultLauncher<*, *>,
            state: MutableState<*>,
            callEngine: CallEngine,
            shellState: ShellState,
            flag: Boolean,
            callback: Function0<*>
        ): NorneRenChatAppKtExternalSyntheticLambda8 {
            // Each create parameter goes to the constructor parameter of the same name in the same
            // position.
            return NorneRenChatAppKtExternalSyntheticLambda8(context, coroutineScope, session, launcher, state, callEngine, shellState, flag, callback)
        }
    }
}
