package com.norneren.chat.ui

/* Holds the values captured by a lambda and passes them on to its body. */
class NorneRenChatAppLambda32(val state: ShellState) : Function0<Any> { companion object { @JvmStatic @JvmName("create") fun create(state: ShellState): NorneRenChatAppLambda32 = NorneRenChatAppLambda32(state) } override fun invoke(): Any = r8lambda_I7y7ye93MnzxHNu6NBWT2CRu91g(state) }
