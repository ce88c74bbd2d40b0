/*
 * Binds toggleConversation into a (Conversation, Boolean) -> Unit callback. The scope, ShellState,
 * session, drag flag and a fixed conversation are captured at construction. Each call then appends
 * the invoked conversation and checked flag.
 */
package com.norneren.chat.ui

import com.norneren.chat.Session
import com.norneren.chat.data.Conversation
import kotlinx.coroutines.CoroutineScope

internal class NorneRenChatAppLambda208 constructor(
    private val `$scope`: CoroutineScope,
    private val `$state`: ShellState,
    private val `$session`: Session,
    private val `$dragActive`: Boolean,
    private val `$conversation`: Conversation,
) : (Conversation, Boolean) -> Unit {
  override fun invoke(conv: Conversation, checked: Boolean) {
    toggleConversation(`$scope`, `$state`, `$session`, `$dragActive`,
        `$conversation`, conv, checked)
  }

  public companion object {
    public fun create(
      scope: CoroutineScope,
      state: ShellState,
      session: Session,
      dragActive: Boolean,
      conversation: Conversation,
    ): NorneRenChatAppLambda208 = NorneRenChatAppLambda208(scope, state, session,
        dragActive, conversation)
  }
}
