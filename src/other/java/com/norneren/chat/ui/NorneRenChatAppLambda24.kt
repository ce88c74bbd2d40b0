package com.norneren.chat.ui

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda24(val state: ShellState) : Function2<Any, Any, Any> { companion object { @JvmStatic @JvmName("create") fun create(state: ShellState): NorneRenChatAppLambda24 = NorneRenChatAppLambda24(state) } override fun invoke(first: Any, second: Any): Any = r8lambda_oKmP95b7sIFxlM2OvJZv6tAhOFI(state, first as String, second as String) }
