/*
 * No-argument callback that reads the requestWallpaperPick function from the captured ShellState
 * only when invoked. A function swapped into the state later is therefore the one that runs.
 */
package com.norneren.chat.ui

internal class NorneRenChatAppLambda21 constructor(
    private val `$state`: ShellState,
) : () -> Unit {
  override fun invoke() {
    this.`$state`.getRequestWallpaperPick().invoke()
  }

  public companion object {
    public fun create(state: ShellState): NorneRenChatAppLambda21 = NorneRenChatAppLambda21(state)
  }
}
