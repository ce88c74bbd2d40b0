/*
 * Callback that takes a StoryItem and passes it to markStorySeen, together with the coroutine
 * scope and session captured at construction.
 */
package com.norneren.chat.ui

import com.norneren.chat.Session
import com.norneren.chat.data.StoryItem
import kotlinx.coroutines.CoroutineScope

internal class NorneRenChatAppLambda217 constructor(
    private val `$scope`: CoroutineScope,
    private val `$session`: Session,
) : (StoryItem) -> Unit {
  override fun invoke(it: StoryItem) {
    markStorySeen(`$scope`, `$session`, it)
  }

  public companion object {
    public fun create(scope: CoroutineScope, session: Session): NorneRenChatAppLambda217 =
        NorneRenChatAppLambda217(scope, session)
  }
}
