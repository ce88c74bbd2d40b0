/*
 * Adapts startCall into a (Conversation, Boolean) -> Unit callback. Nine values are captured by
 * create: the context, scope, session, `$notifPermLauncher`, `$pendingPost`, CallEngine,
 * ShellState, signed-in flag and `$act`. They are passed to startCall in that same order, followed
 * by the invoked conversation and enabled flag.
 */
package com.norneren.chat.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.norneren.chat.CallEngine
import com.norneren.chat.Session
import com.norneren.chat.data.Conversation
import kotlinx.coroutines.CoroutineScope

internal class NorneRenChatAppLambda210 constructor(
    private val `$context`: Context,
    private val `$scope`: CoroutineScope,
    private val `$session`: Session,
    private val `$notifPermLauncher`: ManagedActivityResultLauncher<*, *>,
    private val `$pendingPost`: MutableState<Any?>,
    private val `$callEngine`: CallEngine,
    private val `$state`: ShellState,
    private val `$signedIn`: Boolean,
    private val `$act`: () -> Unit,
) : (Conversation, Boolean) -> Unit {
  override fun invoke(conv: Conversation, enabled: Boolean) {
    startCall(this.`$context`, this.`$scope`, this.`$session`,
        this.`$notifPermLauncher`, this.`$pendingPost`, this.`$callEngine`, this.`$state`,
        this.`$signedIn`, this.`$act`, conv, enabled)
  }

  public companion object {
    public fun create(
      context: Context,
      scope: CoroutineScope,
      session: Session,
      notifPermLauncher: ManagedActivityResultLauncher<*, *>,
      pendingPost: MutableState<Any?>,
      callEngine: CallEngine,
      state: ShellState,
      signedIn: Boolean,
      act: () -> Unit,
    ): NorneRenChatAppLambda210 = NorneRenChatAppLambda210(context, scope, session,
        notifPermLauncher, pendingPost, callEngine, state, signedIn, act)
  }
}
