package com.norneren.chat.ui

// Holds the captured shell state and forwards it to NorneRenChatAppKt.lambda42 when invoked.
public final class NorneRenChatAppKtExternalSyntheticLambda42(
    @JvmField public val shellState: ShellState
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Each call forwards the same shellState reference; repeated calls are neither
        // deduplicated nor throttled here.
        return NorneRenChatAppKt.lambda42(this.shellState)
    }

    companion object {
        @JvmStatic
        public fun create(shellState: ShellState): NorneRenChatAppKtExternalSyntheticLambda42 {
            return NorneRenChatAppKtExternalSyntheticLambda42(shellState)
        }
    }
}
