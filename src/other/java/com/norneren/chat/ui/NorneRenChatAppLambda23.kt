/*
 * Callback that receives an AdminSection and forwards it, with the captured ShellState, to
 * setAdminSection.
 */
package com.norneren.chat.ui

internal class NorneRenChatAppLambda23 constructor(
    private val `$state`: ShellState,
) : (AdminSection) -> Unit {
  override fun invoke(section: AdminSection) {
    setAdminSection(this.`$state`, section)
  }

  public companion object {
    public fun create(state: ShellState): NorneRenChatAppLambda23 = NorneRenChatAppLambda23(state)
  }
}
