package com.norneren.chat.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.norneren.chat.CallEngine
import com.norneren.chat.Session
import com.norneren.chat.data.CallRow
import kotlinx.coroutines.CoroutineScope

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda3(val context: Context, val scope: CoroutineScope, val session: Session, val launcher: ManagedActivityResultLauncher<*, *>, val holder: MutableState<*>, val engine: CallEngine, val state: ShellState, val flag: Boolean, val callback: Function0<Any>) : Function2<Any, Any, Any> { companion object { @JvmStatic @JvmName("create") fun create(context: Context, scope: CoroutineScope, session: Session, launcher: ManagedActivityResultLauncher<*, *>, holder: MutableState<*>, engine: CallEngine, state: ShellState, flag: Boolean, callback: Function0<Any>): NorneRenChatAppLambda3 = NorneRenChatAppLambda3(context, scope, session, launcher, holder, engine, state, flag, callback) } override fun invoke(row: Any, value: Any): Any = r8lambda__mHDfNwWmPEbu_FLpjkvjVS_ceU(context, scope, session, launcher, holder, engine, state, flag, callback, row as CallRow, value as Boolean) }
