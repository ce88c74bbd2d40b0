package com.norneren.chat.ui

import com.norneren.chat.Session
import com.norneren.chat.data.StoryItem
import kotlinx.coroutines.CoroutineScope

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda234(val scope: CoroutineScope, val session: Session) : Function1<Any, Any> { companion object { @JvmStatic @JvmName("create") fun create(scope: CoroutineScope, session: Session): NorneRenChatAppLambda234 = NorneRenChatAppLambda234(scope, session) } override fun invoke(item: Any): Any = r8lambda_GK3LuChrT_0IliRFuFxKDqmjzTo(scope, session, item as StoryItem) }
