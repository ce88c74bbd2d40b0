/*
 * Wraps NorneRenChatAppKt.lambda62 as a one-argument function over User. It carries the same
 * eleven kinds of captured values as the lambda4 wrapper, but the first two are in a different
 * order. The User given at each call is placed after them, and there is no companion factory.
 */
package com.norneren.chat.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import com.norneren.chat.Session
import com.norneren.chat.data.Conversation
import com.norneren.chat.data.User
import kotlinx.coroutines.CoroutineScope

// Holds the captured values and forwards them with the given user to NorneRenChatAppKt.lambda62.
public final class NorneRenChatAppKtExternalSyntheticLambda62(
    @JvmField public val shellState: ShellState,
    @JvmField public val coroutineScope: CoroutineScope,
    @JvmField public val session: Session,
    @JvmField public val flag: Boolean,
    @JvmField public val conversation: Conversation,
    @JvmField public val preferences: SharedPreferences,
    @JvmField public val context: Context,
    @JvmField public val secondPreferences: SharedPreferences,
    @JvmField public val state: MutableState<*>,
    @JvmField public val doubleState: MutableDoubleState,
    @JvmField public val thirdPreferences: SharedPreferences
) : Function1<User, Any?> {

    /**
     * shellState is passed before coroutineScope here, the reverse of the lambda4 wrapper. The
     * fields are copied in declaration order, so this order must follow lambda62's parameters, not
     * lambda4's. The three same-typed SharedPreferences fields depend on position alone.
     */
    override fun invoke(user: User): Any? {
        return NorneRenChatAppKt.lambda62(this.shellState, this.coroutineScope, this.session, this.flag, this.conversation, this.preferences, this.context, this.secondPreferences, this.state, this.doubleState, this.thirdPreferences, user)
    }
}
