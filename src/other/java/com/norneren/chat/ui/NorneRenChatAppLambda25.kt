package com.norneren.chat.ui

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda25(val state: ShellState) : Function2<Any, Any, Any> { companion object { @JvmStatic @JvmName("create") fun create(state: ShellState): NorneRenChatAppLambda25 = NorneRenChatAppLambda25(state) } override fun invoke(first: Any, second: Any): Any = r8lambda_MvG7Vu3YRX53rAjhr3rMdgVPimE(state, first as String, second as String) }
