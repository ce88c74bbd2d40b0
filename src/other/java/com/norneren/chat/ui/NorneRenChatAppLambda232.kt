package com.norneren.chat.ui

import com.norneren.chat.Session
import com.norneren.chat.data.StoryItem
import kotlinx.coroutines.CoroutineScope

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda232(val scope: CoroutineScope, val session: Session, val state: ShellState) : Function1<Any, Any> { companion object { @JvmStatic @JvmName("create") fun create(scope: CoroutineScope, session: Session, state: ShellState): NorneRenChatAppLambda232 = NorneRenChatAppLambda232(scope, session, state) } override fun invoke(item: Any): Any = r8lambda_M31IvSvv_sgqXvYKDQYir0gn8e4(scope, session, state, item as StoryItem) }
