package com.norneren.chat.ui

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.norneren.chat.Session
import kotlinx.coroutines.CoroutineScope

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda26(val owner: LifecycleOwner, val session: Session, val flag: Boolean, val secondFlag: Boolean, val state: ShellState, val scope: CoroutineScope, val holder: MutableState<*>, val context: Context, val progress: MutableDoubleState, val secondHolder: MutableState<*>, val thirdHolder: MutableState<*>, val fourthHolder: MutableState<*>) : Function1<Any, Any> { override fun invoke(effectScope: Any): Any = r8lambda_FMrMloYctZMvPgBFCIrCXM7GRaA(owner, session, flag, secondFlag, state, scope, holder, context, progress, secondHolder, thirdHolder, fourthHolder, effectScope as DisposableEffectScope) }
