package com.norneren.chat.ui

import androidx.activity.compose.ManagedActivityResultLauncher

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda241(val launcher: ManagedActivityResultLauncher<*, *>) : Function0<Any> { companion object { @JvmStatic @JvmName("create") fun create(launcher: ManagedActivityResultLauncher<*, *>): NorneRenChatAppLambda241 = NorneRenChatAppLambda241(launcher) } override fun invoke(): Any = r8lambda_zVAvglVGBEAhJWzbeRW2oYTmDAs(launcher) }
