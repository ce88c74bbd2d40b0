package com.norneren.chat.ui

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda34(val state: ShellState) : Function0<Any> { companion object { @JvmStatic @JvmName("create") fun create(state: ShellState): NorneRenChatAppLambda34 = NorneRenChatAppLambda34(state) } override fun invoke(): Any = r8lambda_Q6JHKAfCkAhgD_AFzHE5qS7tFhc(state) }
