package com.norneren.chat.ui

import androidx.activity.compose.ManagedActivityResultLauncher

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda242(val launcher: ManagedActivityResultLauncher<*, *>) : Function0<Any> { companion object { @JvmStatic @JvmName("create") fun create(launcher: ManagedActivityResultLauncher<*, *>): NorneRenChatAppLambda242 = NorneRenChatAppLambda242(launcher) } override fun invoke(): Any = r8lambda_tLqJDi1eVhevrmT7PMYHuhBAJvc(launcher) }
