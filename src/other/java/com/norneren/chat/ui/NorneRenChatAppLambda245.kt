package com.norneren.chat.ui

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda245(val state: ShellState) : Function0<Any> { companion object { @JvmStatic @JvmName("create") fun create(state: ShellState): NorneRenChatAppLambda245 = NorneRenChatAppLambda245(state) } override fun invoke(): Any = r8lambda_xg2b8E1wMOa_hf_rNUoyke8UNOM(state) }
