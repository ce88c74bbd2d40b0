package com.norneren.chat.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda240(val context: Context, val state: ShellState, val launcher: ManagedActivityResultLauncher<*, *>) : Function0<Any> { companion object { @JvmStatic @JvmName("create") fun create(context: Context, state: ShellState, launcher: ManagedActivityResultLauncher<*, *>): NorneRenChatAppLambda240 = NorneRenChatAppLambda240(context, state, launcher) } override fun invoke(): Any = r8lambda_6Azs01zXgLlxF5bppkpM5hhcQgo(context, state, launcher) }
