/*
 * Turns selectConversation into a (Conversation) -> Unit callback. It holds the scope, ShellState
 * and session from construction and forwards each invoked conversation as the fourth argument.
 */
package com.norneren.chat.ui

import com.norneren.chat.Session
import com.norneren.chat.data.Conversation
import kotlinx.coroutines.CoroutineScope

internal class NorneRenChatAppLambda209 constructor(
    private val `$scope`: CoroutineScope,
    private val `$state`: ShellState,
    private val `$session`: Session,
) : (Conversation) -> Unit {
  override fun invoke(c: Conversation) {
    selectConversation(`$scope`, `$state`, `$session`, c)
  }

  public companion object {
    public fun create(
      scope: CoroutineScope,
      state: ShellState,
      session: Session,
    ): NorneRenChatAppLambda209 = NorneRenChatAppLambda209(scope, state, session)
  }
}
