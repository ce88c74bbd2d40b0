/*
 * No-argument callback that hands the captured `$mediaImport` launcher to pickMediaFiles each time
 * it is invoked, reusing the same launcher on every call.
 */
package com.norneren.chat.ui

import androidx.activity.compose.ManagedActivityResultLauncher

internal class NorneRenChatAppLambda221 constructor(
    private val `$mediaImport`: ManagedActivityResultLauncher<*, *>,
) : () -> Unit {
  override fun invoke() {
    pickMediaFiles(`$mediaImport`)
  }

  public companion object {
    public fun create(mediaImport: ManagedActivityResultLauncher<*, *>): NorneRenChatAppLambda221 =
        NorneRenChatAppLambda221(mediaImport)
  }
}
