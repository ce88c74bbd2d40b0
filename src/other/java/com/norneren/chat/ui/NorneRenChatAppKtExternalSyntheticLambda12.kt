/*
 * Keeps one shell state. Given a User, it calls onUserState with both and returns the result. The
 * companion create builds an identical instance.
 */
package com.norneren.chat.ui

import com.norneren.chat.data.User

class NorneRenChatAppKtExternalSyntheticLambda12(
    @JvmField val shellState: ShellState,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return onUserState(shellState, obj as User)
    }

    companion object {
        @JvmStatic
        fun create(shellState: ShellState): NorneRenChatAppKtExternalSyntheticLambda12 {
            return NorneRenChatAppKtExternalSyntheticLambda12(shellState)
        }
    }
}
