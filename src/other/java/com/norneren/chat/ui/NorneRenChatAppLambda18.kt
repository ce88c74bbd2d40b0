/*
 * Adapts openDirectMessage into a (User) -> Unit callback. The scope, session, context and
 * conversation-opening function are captured once by create, and each invocation supplies the
 * friend as the last argument.
 */
package com.norneren.chat.ui

import android.content.Context
import com.norneren.chat.Session
import com.norneren.chat.data.Conversation
import com.norneren.chat.data.User
import kotlinx.coroutines.CoroutineScope

internal class NorneRenChatAppLambda18 constructor(
    private val `$scope`: CoroutineScope,
    private val `$session`: Session,
    private val `$context`: Context,
    private val `$openFn`: (Conversation) -> Unit,
) : (User) -> Unit {
  /**
   * The captured values are passed in the same order they were declared, so the friend always goes
   * last.
   */
  override fun invoke(friend: User) {
    openDirectMessage(`$scope`, `$session`, `$context`, `$openFn`, friend)
  }

  public companion object {
    public fun create(
      scope: CoroutineScope,
      session: Session,
      context: Context,
      openFn: (Conversation) -> Unit,
    ): NorneRenChatAppLambda18 = NorneRenChatAppLambda18(scope, session, context, openFn)
  }
}
