/*
 * Collects nine values, including an activity result launcher and a CallEngine, into a no-argument
 * function that calls NorneRenChatAppKt.lambda70 each time it is invoked. Only the constructor
 * creates it.
 */
package com.norneren.chat.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.norneren.chat.CallEngine
import com.norneren.chat.Session
import kotlinx.coroutines.CoroutineScope

// Holds the captured values and forwards them to NorneRenChatAppKt.lambda70 when invoked.
public final class NorneRenChatAppKtExternalSyntheticLambda70(
    @JvmField public val shellState: ShellState,
    @JvmField public val launcher: ManagedActivityResultLauncher<*, *>,
    @JvmField public val context: Context,
    @JvmField public val callEngine: CallEngine,
    @JvmField public val flag: Boolean,
    @JvmField public val coroutineScope: CoroutineScope,
    @JvmField public val state: MutableState<*>,
    @JvmField public val session: Session,
    @JvmField public val callback: Function0<*>
) : Function0<Any?> {

    /**
     * The launcher's input and output types are star-projected, so this class neither knows nor
     * checks what it launches. All fields are forwarded in declaration order, and the Boolean is
     * the copy taken at construction.
     */
    override fun invoke(): Any? {
        return NorneRenChatAppKt.lambda70(this.shellState, this.launcher, this.context, this.callEngine, this.flag, this.coroutineScope, this.state, this.session, this.callback)
    }
}
