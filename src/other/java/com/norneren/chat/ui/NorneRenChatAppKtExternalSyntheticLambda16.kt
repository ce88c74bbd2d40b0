/*
 * Keeps one shell state. Given a ProfileSection, it calls onProfileSectionSelected with both and
 * returns the result.
 */
package com.norneren.chat.ui

class NorneRenChatAppKtExternalSyntheticLambda16(
    @JvmField val shellState: ShellState,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // A null or non-ProfileSection argument throws on the cast.
        return onProfileSectionSelected(shellState, obj as ProfileSection)
    }

    companion object {
        @JvmStatic
        fun create(shellState: ShellState): NorneRenChatAppKtExternalSyntheticLambda16 {
            return NorneRenChatAppKtExternalSyntheticLambda16(shellState)
        }
    }
}
