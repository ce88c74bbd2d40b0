/*
 * Supplies two single-instance composable lambdas without a receiver for BrandChrome. Because a
 * caller gets the same reference on every recomposition, a parameter holding one of them compares
 * equal to its previous value, and so does not by itself force that caller to recompose.
 */
package com.norneren.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose-generated lambda holders for BrandChrome.kt. */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$BrandChromeKt` {
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(1456352230, false) { composer: Composer, changed: Int -> BrandChromeLambda1(composer, changed) } as (Composer, Int) -> Unit
    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(-1951893617, false) { composer: Composer, changed: Int -> BrandChromeLambda2(composer, changed) } as (Composer, Int) -> Unit
}
