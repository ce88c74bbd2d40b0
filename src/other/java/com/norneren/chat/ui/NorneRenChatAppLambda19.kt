/*
 * Wraps shareProfileToUser as a (User) -> Unit callback. The session and context are bound at
 * construction, and each invoked User is passed through unchanged.
 */
package com.norneren.chat.ui

import android.content.Context
import com.norneren.chat.Session
import com.norneren.chat.data.User

internal class NorneRenChatAppLambda19 constructor(
    private val `$session`: Session,
    private val `$context`: Context,
) : (User) -> Unit {
  override fun invoke(it: User) {
    shareProfileToUser(`$session`, `$context`, it)
  }

  public companion object {
    public fun create(session: Session, context: Context): NorneRenChatAppLambda19 =
        NorneRenChatAppLambda19(session, context)
  }
}
