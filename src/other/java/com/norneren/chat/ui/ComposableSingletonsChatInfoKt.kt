/*
 * Provides three receiver-less composable lambdas for ChatInfo. Field lambda_N calls
 * ChatInfoLambdaN for N from 1 to 3, and all three objects are created together when the object is
 * first accessed.
 */
package com.norneren.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose-generated lambda holders for ChatInfo.kt. */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ChatInfoKt` {
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(339091938, false) { composer: Composer, changed: Int -> ChatInfoLambda1(composer, changed) } as (Composer, Int) -> Unit
    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(1214160268, false) { composer: Composer, changed: Int -> ChatInfoLambda2(composer, changed) } as (Composer, Int) -> Unit
    /**
     * Like its siblings, this field has the plain (Composer, Int) shape, so it only fits content
     * slots that supply no receiver scope.
     */
    internal val lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(1355335257, false) { composer: Composer, changed: Int -> ChatInfoLambda3(composer, changed) } as (Composer, Int) -> Unit
}
