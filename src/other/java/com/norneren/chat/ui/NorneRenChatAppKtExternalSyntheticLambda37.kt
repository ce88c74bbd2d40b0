/*
 * Packages a single MutableState as a no-argument function that runs NorneRenChatAppKt.lambda37 on
 * demand, with create as a static factory for it.
 */
package com.norneren.chat.ui

import androidx.compose.runtime.MutableState

// Holds the captured state and forwards it to NorneRenChatAppKt.lambda37 when invoked.
public final class NorneRenChatAppKtExternalSyntheticLambda37(
    @JvmField public val state: MutableState<*>
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Because the MutableState object is handed over, later writes to it before this call are
        // visible to lambda37. The return value passes straight through.
        return NorneRenChatAppKt.lambda37(this.state)
    }

    companion object {
        @JvmStatic
        public fun create(state: MutableState<*>): NorneRenChatAppKtExternalSyntheticLambda37 {
            return NorneRenChatAppKtExternalSyntheticLambda37(state)
        }
    }
}
