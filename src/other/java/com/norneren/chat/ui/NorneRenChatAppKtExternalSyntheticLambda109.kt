/*
 * Captures a shell state, scope, session, flag, conversation, context, Compose state, double state
 * and three SharedPreferences instances. Invoking it with a String passes all of them, followed by
 * the string, to onStringInput and returns whatever that returns.
 */
package com.norneren.chat.ui

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

import com.norneren.chat.Session
import com.norneren.chat.data.Conversation

import kotlinx.coroutines.CoroutineScope

class NorneRenChatAppKtExternalSyntheticLambda109(
    @JvmField val shellState: ShellState,
    @JvmField val scope: CoroutineScope,
    @JvmField val session: Session,
    @JvmField val flag: Boolean,
    @JvmField val conversation: Conversation,
    @JvmField val preferences: SharedPreferences,
    @JvmField val context: Context,
    @JvmField val secondPreferences: SharedPreferences,
    @JvmField val mutableState: MutableState<*>,
    @JvmField val doubleState: MutableDoubleState,
    @JvmField val thirdPreferences: SharedPreferences,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Because the string is cast from Any?, a null or non-String argument throws here. Callers
        // must deliver text only.
        return onStringInput(shellState, scope, session, flag, conversation, preferences, context, secondPreferences, mutableState, doubleState, thirdPreferences, obj as String)
    }
}
