package com.norneren.chat.ui

import android.content.Context
import com.norneren.chat.Session
import com.norneren.chat.data.StoryItem
import kotlinx.coroutines.CoroutineScope

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda237(val scope: CoroutineScope, val session: Session, val state: ShellState, val context: Context) : Function2<Any, Any, Any> { companion object { @JvmStatic @JvmName("create") fun create(scope: CoroutineScope, session: Session, state: ShellState, context: Context): NorneRenChatAppLambda237 = NorneRenChatAppLambda237(scope, session, state, context) } override fun invoke(item: Any, text: Any): Any = r8lambda_jIZlhfkhrakx2120yLoJoYqAUjI(scope, session, state, context, item as StoryItem, text as String) }
