/*
 * No-argument callback that calls restartApp with the context, ShellState and `$mediaImport`
 * launcher captured when create built it. Nothing is taken from the caller at invocation time.
 */
package com.norneren.chat.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher

internal class NorneRenChatAppLambda220 constructor(
    private val `$context`: Context,
    private val `$state`: ShellState,
    private val `$mediaImport`: ManagedActivityResultLauncher<*, *>,
) : () -> Unit {
  override fun invoke() {
    restartApp(`$context`, `$state`, `$mediaImport`)
  }

  public companion object {
    public fun create(
      context: Context,
      state: ShellState,
      mediaImport: ManagedActivityResultLauncher<*, *>,
    ): NorneRenChatAppLambda220 = NorneRenChatAppLambda220(context, state, mediaImport)
  }
}
