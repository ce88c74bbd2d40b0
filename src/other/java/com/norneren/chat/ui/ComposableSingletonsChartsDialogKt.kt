/*
 * Holds two row-scoped composable lambdas for ChartsDialog, each forwarding the RowScope, Composer
 * and change flags it receives to ChartsDialogLambda1 or ChartsDialogLambda2 in the same order.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose-generated lambda holders for ChartsDialog.kt. */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ChartsDialogKt` {
    /**
     * The key argument, not the field name, is what the runtime uses to identify this content's
     * group. Renaming the field is harmless, but altering the key is not.
     */
    internal val lambda_1: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(-2070627055, false) { scope: RowScope, composer: Composer, changed: Int -> ChartsDialogLambda1(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_2: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(808424766, false) { scope: RowScope, composer: Composer, changed: Int -> ChartsDialogLambda2(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
}
