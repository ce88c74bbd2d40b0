package com.norneren.chat.ui

// Holds the captured shell state and forwards it to NorneRenChatAppKt.lambda5 when invoked.
public final class NorneRenChatAppKtExternalSyntheticLambda5(
    @JvmField public val shellState: ShellState
) : Function0<Any?> {

    override fun invoke(): Any? {
        return NorneRenChatAppKt.lambda5(this.shellState)
    }

    companion object {
        @JvmStatic
        public fun create(shellState: ShellState): NorneRenChatAppKtExternalSyntheticLambda5 {
            // This only runs the constructor, so each call returns a distinct instance and
            // identity comparisons between them never match.
            return NorneRenChatAppKtExternalSyntheticLambda5(shellState)
        }
    }
}
