package com.norneren.chat.ui

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda243(val state: ShellState) : Function0<Any> { companion object { @JvmStatic @JvmName("create") fun create(state: ShellState): NorneRenChatAppLambda243 = NorneRenChatAppLambda243(state) } override fun invoke(): Any = r8lambda_mrtmG6sAJiSjCQaMbvXG_kZLu_M(state) }
