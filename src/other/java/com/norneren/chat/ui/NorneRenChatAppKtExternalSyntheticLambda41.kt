package com.norneren.chat.ui

// Holds the captured shell state and forwards it to NorneRenChatAppKt.lambda41 when invoked.
public final class NorneRenChatAppKtExternalSyntheticLambda41(
    @JvmField public val shellState: ShellState
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Nothing is checked or cached here; every call reaches lambda41 and returns its result
        // unchanged.
        return NorneRenChatAppKt.lambda41(this.shellState)
    }

    companion object {
        @JvmStatic
        public fun create(shellState: ShellState): NorneRenChatAppKtExternalSyntheticLambda41 {
            return NorneRenChatAppKtExternalSyntheticLambda41(shellState)
        }
    }
}
