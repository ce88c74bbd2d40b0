/*
 * No-argument callback that passes the captured `$mediaImport` launcher to pickImageFile. It
 * differs from the pickMediaFiles wrapper only in the function it calls.
 */
package com.norneren.chat.ui

import androidx.activity.compose.ManagedActivityResultLauncher

internal class NorneRenChatAppLambda222 constructor(
    private val `$mediaImport`: ManagedActivityResultLauncher<*, *>,
) : () -> Unit {
  override fun invoke() {
    pickImageFile(`$mediaImport`)
  }

  public companion object {
    public fun create(mediaImport: ManagedActivityResultLauncher<*, *>): NorneRenChatAppLambda222 =
        NorneRenChatAppLambda222(mediaImport)
  }
}
