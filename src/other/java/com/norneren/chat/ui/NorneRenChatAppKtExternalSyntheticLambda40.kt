/*
 * Pairs a Context with a MutableState and exposes them as a no-argument function that calls
 * NorneRenChatAppKt.lambda40 each time it is invoked.
 */
package com.norneren.chat.ui

import android.content.Context
import androidx.compose.runtime.MutableState

// Holds the captured values and forwards them to NorneRenChatAppKt.lambda40 when invoked.
public final class NorneRenChatAppKtExternalSyntheticLambda40(
    @JvmField public val context: Context,
    @JvmField public val state: MutableState<*>
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Context comes first and the state holder second, matching the order lambda40 expects.
        // The holder is passed as an object, not as its value.
        return NorneRenChatAppKt.lambda40(this.context, this.state)
    }

    companion object {
        @JvmStatic
        public fun create(context: Context, state: MutableState<*>): NorneRenChatAppKtExternalSyntheticLambda40 {
            return NorneRenChatAppKtExternalSyntheticLambda40(context, state)
        }
    }
}
