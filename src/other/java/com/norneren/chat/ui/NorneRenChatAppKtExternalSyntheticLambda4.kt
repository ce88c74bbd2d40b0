/*
 * Adapts NorneRenChatAppKt.lambda4 into a one-argument function over User. Eleven values are fixed
 * when the object is built, and the User supplied at each call is appended as the last argument.
 * Instances come from the constructor or from the static create factory, which builds a new object
 * every time and caches nothing. The three SharedPreferences fields share a type, so nothing but
 * their position tells them apart.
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

// Holds the captured values and forwards them with the given user to NorneRenChatAppKt.lambda4.
public final class NorneRenChatAppKtExternalSyntheticLambda4(
    @JvmField public val coroutineScope: CoroutineScope,
    @JvmField public val shellState: ShellState,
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
     * The captured values are forwarded in field order, with user last. Swapping two
     * SharedPreferences arguments, or the Context and a preference, would still compile, so any
     * reordering here must be checked by hand against lambda4's signature. The MutableState and
     * MutableDoubleState holders are passed as objects, so their current contents are read inside
     * lambda4.
     */
    override fun invoke(user: User): Any? {
        return NorneRenChatAppKt.lambda4(this.coroutineScope, this.shellState, this.session, this.flag, this.conversation, this.preferences, this.context, this.secondPreferences, this.state, this.doubleState, this.thirdPreferences, user)
    }

    companion object {
        @JvmStatic
        public fun create(
            coroutineScope: CoroutineScope,
            shellState: ShellState,
            session: Session,
            flag: Boolean,
            conversation: Conversation,
            preferences: SharedPreferences,
            context: Context,
            secondPreferences: SharedPreferences,
            state: MutableState<*>,
            doubleState: MutableDoubleState,
            thirdPreferences: SharedPreferences
        ): NorneRenChatAppKtExternalSyntheticLambda4 {
            // The parameters map one to one onto the constructor in the same order, so create and
            // the constructor must change together.
            return NorneRenChatAppKtExternalSyntheticLambda4(coroutineScope, shellState, session, flag, conversation, preferences, context, secondPreferences, state, doubleState, thirdPreferences)
        }
    }
}
