/*
 * Callback that forwards a StoryItem to deleteStory, along with the scope, ShellState and session
 * it captured. The state comes before the session here, unlike the order used for markStorySeen.
 */
package com.norneren.chat.ui

import com.norneren.chat.Session
import com.norneren.chat.data.StoryItem
import kotlinx.coroutines.CoroutineScope

internal class NorneRenChatAppLambda219 constructor(
    private val `$scope`: CoroutineScope,
    private val `$state`: ShellState,
    private val `$session`: Session,
) : (StoryItem) -> Unit {
  override fun invoke(st: StoryItem) {
    deleteStory(`$scope`, `$state`, `$session`, st)
  }

  public companion object {
    public fun create(
      scope: CoroutineScope,
      state: ShellState,
      session: Session,
    ): NorneRenChatAppLambda219 = NorneRenChatAppLambda219(scope, state, session)
  }
}
