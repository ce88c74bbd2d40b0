package com.norneren.chat.ui

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda27(val state: ShellState) : Function0<Any> { companion object { @JvmStatic @JvmName("create") fun create(state: ShellState): NorneRenChatAppLambda27 = NorneRenChatAppLambda27(state) } override fun invoke(): Any = r8lambda_4sNaq7PWklb8J0zjSe_Lot9tgeg(state) }
