/*
 * Holds eleven captured references: a scope, shell state, session, flag, conversation, context,
 * one Compose state, one double state and three SharedPreferences instances. Invoking the object
 * with a User forwards all eleven, plus that user, to onUser and returns its result. The
 * references are vals fixed at construction, so only the user differs between calls, though the
 * states and preferences they point to can still change. The companion create method builds the
 * same object as the constructor.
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

class NorneRenChatAppKtExternalSyntheticLambda10(
    @JvmField val scope: CoroutineScope,
    @JvmField val shellState: ShellState,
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
        // Arguments reach onUser in field declaration order with the user last. A null or non-User
        // argument fails the cast before onUser is called.
        return onUser(scope, shellState, session, flag, conversation, preferences, context, secondPreferences, mutableState, doubleState, thirdPreferences, obj as User)
    }

    companion object {
        @JvmStatic
        fun create(
            scope: CoroutineScope,
            shellState: ShellState,
            session: Session,
            flag: Boolean,
            conversation: Conversation,
            preferences: SharedPreferences,
            context: Context,
            secondPreferences: SharedPreferences,
            mutableState: MutableState<*>,
            doubleState: MutableDoubleState,
            thirdPreferences: SharedPreferences,
        ): NorneRenChatAppKtExternalSyntheticLambda10 {
            // With @JvmStatic, Java callers can use this as a static factory. It adds no checks
            // beyond the constructor.
            return NorneRenChatAppKtExternalSyntheticLambda10(scope, shellState, session, flag, conversation, preferences, context, secondPreferences, mutableState, doubleState, thirdPreferences)
        }
    }
}
