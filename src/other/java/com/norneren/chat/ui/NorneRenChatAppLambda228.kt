/*
 * No-argument callback that calls loadAdminUsers with the ShellState captured at construction.
 */
package com.norneren.chat.ui

internal class NorneRenChatAppLambda228 constructor(
    private val `$state`: ShellState,
) : () -> Unit {
  override fun invoke() {
    loadAdminUsers(this.`$state`)
  }

  public companion object {
    public fun create(state: ShellState): NorneRenChatAppLambda228 = NorneRenChatAppLambda228(state)
  }
}
