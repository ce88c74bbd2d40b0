package com.norneren.chat.ui

import com.norneren.chat.Session
import com.norneren.chat.data.StoryItem
import kotlinx.coroutines.CoroutineScope

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda239(val scope: CoroutineScope, val state: ShellState, val session: Session) : Function1<Any, Any> { companion object { @JvmStatic @JvmName("create") fun create(scope: CoroutineScope, state: ShellState, session: Session): NorneRenChatAppLambda239 = NorneRenChatAppLambda239(scope, state, session) } override fun invoke(item: Any): Any = r8lambda_6Xa_uZq78VILFIMliUNXJHajotM(scope, state, session, item as StoryItem) }
