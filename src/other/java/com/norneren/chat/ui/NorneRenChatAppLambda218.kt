/*
 * Adapts reactToStory into a two-argument (StoryItem, String) -> Unit callback. The scope,
 * session, ShellState and context are captured once. Each call supplies the story and the emoji
 * string, which are forwarded unchanged as the last two arguments.
 */
package com.norneren.chat.ui

import android.content.Context
import com.norneren.chat.Session
import com.norneren.chat.data.StoryItem
import kotlinx.coroutines.CoroutineScope

internal class NorneRenChatAppLambda218 constructor(
    private val `$scope`: CoroutineScope,
    private val `$session`: Session,
    private val `$state`: ShellState,
    private val `$context`: Context,
) : (StoryItem, String) -> Unit {
  override fun invoke(it: StoryItem, emoji: String) {
    reactToStory(`$scope`, `$session`, `$state`, `$context`, it, emoji)
  }

  public companion object {
    public fun create(
      scope: CoroutineScope,
      session: Session,
      state: ShellState,
      context: Context,
    ): NorneRenChatAppLambda218 = NorneRenChatAppLambda218(scope, session, state, context)
  }
}
