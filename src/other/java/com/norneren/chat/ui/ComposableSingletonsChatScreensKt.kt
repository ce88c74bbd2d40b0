/*
 * Keeps two composable lambdas for ChatScreens. The first receives a RowScope and calls
 * ChatScreensLambda1, and the second takes no receiver and calls ChatScreensLambda2. Both are
 * built on first access to the object and reused from then on.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose-generated lambda holders for ChatScreens.kt. */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ChatScreensKt` {
    internal val lambda_1: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(-22908973, false) { scope: RowScope, composer: Composer, changed: Int -> ChatScreensLambda1(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(-1554381780, false) { composer: Composer, changed: Int -> ChatScreensLambda2(composer, changed) } as (Composer, Int) -> Unit
}
