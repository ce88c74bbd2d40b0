/*
 * A no-argument callback holding a session, a one-argument result function and a no-argument
 * callback. Invoking it passes all three to onLoginScreenAction and returns its result. The
 * companion create builds the same object statically.
 */
package com.norneren.chat.ui

import com.norneren.chat.Session

class NorneRenChatAppKtExternalSyntheticLambda15(
    @JvmField val session: Session,
    @JvmField val onResult: Function1<*, *>,
    @JvmField val callback: Function0<*>,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return onLoginScreenAction(session, onResult, callback)
    }

    companion object {
        @JvmStatic
        fun create(
            session: Session,
            onResult: Function1<*, *>,
            callback: Function0<*>,
        ): NorneRenChatAppKtExternalSyntheticLambda15 {
            return NorneRenChatAppKtExternalSyntheticLambda15(session, onResult, callback)
        }
    }
}
