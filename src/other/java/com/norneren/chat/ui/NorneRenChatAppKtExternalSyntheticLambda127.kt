/*
 * A no-argument callback holding a flag, shell state, session, scope, context, a double state and
 * two Compose states. Invoking it calls onConfirm with these values and returns its result.
 */
package com.norneren.chat.ui

import android.content.Context

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

import com.norneren.chat.Session

import kotlinx.coroutines.CoroutineScope

class NorneRenChatAppKtExternalSyntheticLambda127(
    @JvmField val flag: Boolean,
    @JvmField val shellState: ShellState,
    @JvmField val session: Session,
    @JvmField val scope: CoroutineScope,
    @JvmField val mutableState: MutableState<*>,
    @JvmField val context: Context,
    @JvmField val doubleState: MutableDoubleState,
    @JvmField val secondMutableState: MutableState<*>,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Both Compose states are star-projected, so swapping mutableState and secondMutableState
        // here would still compile. Their positions must match onConfirm's parameters.
        return onConfirm(flag, shellState, session, scope, mutableState, context, doubleState, secondMutableState)
    }
}
