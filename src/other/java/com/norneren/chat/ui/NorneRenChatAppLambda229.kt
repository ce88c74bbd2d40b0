/*
 * Callback that takes a user id string and passes it, with the captured ShellState, to
 * deleteAdminUser.
 */
package com.norneren.chat.ui

internal class NorneRenChatAppLambda229 constructor(
    private val `$state`: ShellState,
) : (String) -> Unit {
  override fun invoke(uid: String) {
    deleteAdminUser(this.`$state`, uid)
  }

  public companion object {
    public fun create(state: ShellState): NorneRenChatAppLambda229 = NorneRenChatAppLambda229(state)
  }
}
