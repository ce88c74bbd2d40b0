/*
 * Wraps selectShareTarget as a (Conversation) -> Unit callback. The ShellState, scope, session,
 * enabled flag and composer room are fixed when the object is built. Each invocation adds the
 * chosen target conversation last.
 */
package com.norneren.chat.ui

import com.norneren.chat.Session
import com.norneren.chat.data.Conversation
import kotlinx.coroutines.CoroutineScope

internal class NorneRenChatAppLambda212 constructor(
    private val `$state`: ShellState,
    private val `$scope`: CoroutineScope,
    private val `$session`: Session,
    private val `$enabled`: Boolean,
    private val `$composerRoom`: Conversation,
) : (Conversation) -> Unit {
  /**
   * Two conversations reach selectShareTarget here: the captured `$composerRoom` and the invoked
   * target.
   */
  override fun invoke(target: Conversation) {
    selectShareTarget(`$state`, `$scope`, `$session`, `$enabled`, `$composerRoom`, target)
  }

  public companion object {
    public fun create(
      state: ShellState,
      scope: CoroutineScope,
      session: Session,
      enabled: Boolean,
      composerRoom: Conversation,
    ): NorneRenChatAppLambda212 = NorneRenChatAppLambda212(state, scope, session, enabled, composerRoom)
  }
}
