/*
 * Adapts openStory into a (StoryItem) -> Unit callback. The scope, session, ShellState and context
 * are captured by create. Each invoked story is appended as openStory's fifth argument, after the
 * context.
 */
package com.norneren.chat.ui

import android.content.Context
import com.norneren.chat.Session
import com.norneren.chat.data.StoryItem
import kotlinx.coroutines.CoroutineScope

internal class NorneRenChatAppLambda226 constructor(
    private val `$scope`: CoroutineScope,
    private val `$session`: Session,
    private val `$state`: ShellState,
    private val `$context`: Context,
) : (StoryItem) -> Unit {
  override fun invoke(s: StoryItem) {
    openStory(`$scope`, `$session`, `$state`, `$context`, s)
  }

  public companion object {
    public fun create(
      scope: CoroutineScope,
      session: Session,
      state: ShellState,
      context: Context,
    ): NorneRenChatAppLambda226 = NorneRenChatAppLambda226(scope, session, state, context)
  }
}
