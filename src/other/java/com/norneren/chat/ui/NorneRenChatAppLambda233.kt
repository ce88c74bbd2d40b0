package com.norneren.chat.ui

import android.content.Context
import com.norneren.chat.Session
import kotlinx.coroutines.CoroutineScope

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda233(val scope: CoroutineScope, val state: ShellState, val context: Context, val session: Session) : Function1<Any, Any> { companion object { @JvmStatic @JvmName("create") fun create(scope: CoroutineScope, state: ShellState, context: Context, session: Session): NorneRenChatAppLambda233 = NorneRenChatAppLambda233(scope, state, context, session) } override fun invoke(draft: Any): Any = r8lambda_rVxmkxNMVbPlIEqh_6_CIRl4Zgk(scope, state, context, session, draft as StoryDraft) }
