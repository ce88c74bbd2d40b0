package com.norneren.chat.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import com.norneren.chat.Session
import com.norneren.chat.data.Conversation
import kotlinx.coroutines.CoroutineScope

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda230(val scope: CoroutineScope, val context: Context, val state: ShellState, val session: Session, val flag: Boolean, val conversation: Conversation, val preferences: SharedPreferences, val secondPreferences: SharedPreferences, val holder: MutableState<*>, val progress: MutableDoubleState, val thirdPreferences: SharedPreferences) : Function0<Any> { companion object { @JvmStatic @JvmName("create") fun create(scope: CoroutineScope, context: Context, state: ShellState, session: Session, flag: Boolean, conversation: Conversation, preferences: SharedPreferences, secondPreferences: SharedPreferences, holder: MutableState<*>, progress: MutableDoubleState, thirdPreferences: SharedPreferences): NorneRenChatAppLambda230 = NorneRenChatAppLambda230(scope, context, state, session, flag, conversation, preferences, secondPreferences, holder, progress, thirdPreferences) } override fun invoke(): Any = r8lambda_nUALp5U_C72rpZ0NHjj_oWtaLNw(scope, context, state, session, flag, conversation, preferences, secondPreferences, holder, progress, thirdPreferences) }
