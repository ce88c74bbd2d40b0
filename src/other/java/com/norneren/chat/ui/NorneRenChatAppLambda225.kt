/*
 * No-argument callback that calls editAnchoredMessage with the ShellState captured at
 * construction.
 */
package com.norneren.chat.ui

internal class NorneRenChatAppLambda225 constructor(
    private val `$state`: ShellState,
) : () -> Unit {
  override fun invoke() {
    editAnchoredMessage(this.`$state`)
  }

  public companion object {
    public fun create(state: ShellState): NorneRenChatAppLambda225 = NorneRenChatAppLambda225(state)
  }
}
