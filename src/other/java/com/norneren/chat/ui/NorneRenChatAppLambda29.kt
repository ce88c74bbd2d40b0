package com.norneren.chat.ui

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda29(val state: ShellState) : Function0<Any> { companion object { @JvmStatic @JvmName("create") fun create(state: ShellState): NorneRenChatAppLambda29 = NorneRenChatAppLambda29(state) } override fun invoke(): Any = r8lambda_60ryclhXrIv4Dtqhtvy1OVTO0VM(state) }
