/*
 * Handles a chosen Conversation in a fixed sequence of three calls. First setNav on the
 * ShellState, then saveLastOpenChat with the scope, the `$callSession` and `$notifSession`
 * preferences, the context and the session, then clearAutoOpenConversation with the switch target,
 * `$notifSession`, the scroll offset, the scope and `$listSnap`. Unlike most of these callbacks it
 * has no companion create, so callers build it through the constructor.
 */
package com.norneren.chat.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import com.norneren.chat.Session
import com.norneren.chat.data.Conversation
import kotlinx.coroutines.CoroutineScope

internal class NorneRenChatAppLambda200 constructor(
    private val `$state`: ShellState,
    private val `$scope`: CoroutineScope,
    private val `$callSession`: SharedPreferences,
    private val `$context`: Context,
    private val `$notifSession`: SharedPreferences,
    private val `$session`: Session,
    private val `$friendSwitchTarget`: MutableState<Any?>,
    private val `$scrollOffset`: MutableDoubleState,
    private val `$listSnap`: SharedPreferences,
) : (Conversation) -> Unit {
  override fun invoke(c: Conversation) {
    // The same Conversation c is the final argument of all three calls in this method.
    this.`$state`.setNav(c)
    saveLastOpenChat(this.`$scope`, `$callSession`, `$context`, `$notifSession`, `$session`,
        c)
    // `$notifSession` and `$scope` are the same objects handed to saveLastOpenChat, so both
    // helpers work against one preferences instance and one coroutine scope.
    clearAutoOpenConversation(`$friendSwitchTarget`, `$notifSession`, `$scrollOffset`,
        `$scope`, `$listSnap`, c)
  }

}
