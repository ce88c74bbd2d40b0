package com.norneren.chat.ui

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda30(val state: ShellState) : Function0<Any> { companion object { @JvmStatic @JvmName("create") fun create(state: ShellState): NorneRenChatAppLambda30 = NorneRenChatAppLambda30(state) } override fun invoke(): Any = r8lambda_ikfHzLIf4KI5iUfL84G5K7FOxcA(state) }
