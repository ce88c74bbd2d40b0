/*
 * Callback object with no parameters that calls setFriendSheetOpen(false) on the ShellState it
 * captured at construction.
 */
package com.norneren.chat.ui

internal class NorneRenChatAppLambda17 constructor(
    private val `$state`: ShellState,
) : () -> Unit {
  override fun invoke() {
    this.`$state`.setFriendSheetOpen(false)
  }

  public companion object {
    public fun create(state: ShellState): NorneRenChatAppLambda17 = NorneRenChatAppLambda17(state)
  }
}
