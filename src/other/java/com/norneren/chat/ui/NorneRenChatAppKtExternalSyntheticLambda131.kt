/*
 * A four-argument callback holding thirteen captured values: two conversations, two flags, three
 * Compose states, a double state, preferences, context, scope, session and shell state. Each call
 * casts its inputs to String, String, Boolean and String in that order, then forwards everything
 * to onFourValues.
 */
package com.norneren.chat.ui

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

import com.norneren.chat.Session
import com.norneren.chat.data.Conversation

import kotlinx.coroutines.CoroutineScope

class NorneRenChatAppKtExternalSyntheticLambda131(
    @JvmField val conversation: Conversation,
    @JvmField val shellState: ShellState,
    @JvmField val session: Session,
    @JvmField val scope: CoroutineScope,
    @JvmField val flag: Boolean,
    @JvmField val preferences: SharedPreferences,
    @JvmField val mutableState: MutableState<*>,
    @JvmField val context: Context,
    @JvmField val doubleState: MutableDoubleState,
    @JvmField val secondMutableState: MutableState<*>,
    @JvmField val thirdMutableState: MutableState<*>,
    @JvmField val secondFlag: Boolean,
    @JvmField val secondConversation: Conversation,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?): Any? {
        // The third argument must be a Boolean and the others Strings. A null or wrongly typed
        // argument throws at its cast, and any cast before it has already run.
        return onFourValues(conversation, shellState, session, scope, flag, preferences, mutableState, context, doubleState, secondMutableState, thirdMutableState, secondFlag, secondConversation, obj as String, obj2 as String, obj3 as Boolean, obj4 as String)
    }
}
