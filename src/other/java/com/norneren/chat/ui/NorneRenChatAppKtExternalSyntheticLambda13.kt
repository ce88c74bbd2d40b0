/*
 * Holds one shell state. Given a User, it calls onUserSelected with both and returns the result.
 * The companion create is an equivalent static factory.
 */
package com.norneren.chat.ui

import com.norneren.chat.data.User

class NorneRenChatAppKtExternalSyntheticLambda13(
    @JvmField val shellState: ShellState,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return onUserSelected(shellState, obj as User)
    }

    companion object {
        @JvmStatic
        fun create(shellState: ShellState): NorneRenChatAppKtExternalSyntheticLambda13 {
            return NorneRenChatAppKtExternalSyntheticLambda13(shellState)
        }
    }
}
