/*
 * Packages a single MutableState as a no-argument function, so it can be passed wherever a
 * Function0 is expected and run NorneRenChatAppKt.lambda36 later.
 */
package com.norneren.chat.ui

import androidx.compose.runtime.MutableState

// Holds the captured state and forwards it to NorneRenChatAppKt.lambda36 when invoked.
public final class NorneRenChatAppKtExternalSyntheticLambda36(
    @JvmField public val state: MutableState<*>
) : Function0<Any?> {

    override fun invoke(): Any? {
        // The state holder is passed, not its current value, so lambda36 sees whatever the state
        // contains when invoke runs. Its result is returned untouched.
        return NorneRenChatAppKt.lambda36(this.state)
    }

    companion object {
        @JvmStatic
        public fun create(state: MutableState<*>): NorneRenChatAppKtExternalSyntheticLambda36 {
            return NorneRenChatAppKtExternalSyntheticLambda36(state)
        }
    }
}
