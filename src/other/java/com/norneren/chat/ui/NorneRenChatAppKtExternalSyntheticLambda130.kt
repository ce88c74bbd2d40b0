/*
 * A two-argument callback holding thirteen captured values: two conversations, two flags, three
 * Compose states, a double state, preferences, context, scope, session and shell state. Each call
 * casts both arguments to String and passes all of them to onTwoStrings, returning its result.
 */
package com.norneren.chat.ui

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

import com.norneren.chat.Session
import com.norneren.chat.data.Conversation

import kotlinx.coroutines.CoroutineScope

class NorneRenChatAppKtExternalSyntheticLambda130(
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
) : Function2<Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // The first string cast is obj and the second is obj2. A null or non-String in either
        // position throws before onTwoStrings runs, and both strings follow all thirteen captured
        // values.
        return onTwoStrings(conversation, shellState, session, scope, flag, preferences, mutableState, context, doubleState, secondMutableState, thirdMutableState, secondFlag, secondConversation, obj as String, obj2 as String)
    }
}
