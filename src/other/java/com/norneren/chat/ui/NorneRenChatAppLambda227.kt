/*
 * No-argument callback that passes its captured ShellState to loadAdminConversations on every
 * invocation.
 */
package com.norneren.chat.ui

internal class NorneRenChatAppLambda227 constructor(
    private val `$state`: ShellState,
) : () -> Unit {
  override fun invoke() {
    loadAdminConversations(this.`$state`)
  }

  public companion object {
    public fun create(state: ShellState): NorneRenChatAppLambda227 = NorneRenChatAppLambda227(state)
  }
}
