package com.norneren.chat.ui

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda31(val state: ShellState) : Function0<Any> { companion object { @JvmStatic @JvmName("create") fun create(state: ShellState): NorneRenChatAppLambda31 = NorneRenChatAppLambda31(state) } override fun invoke(): Any = r8lambda_trMOnFXpX594_02bB27qQex_bkw(state) }
