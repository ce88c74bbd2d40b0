/*
 * Builds two composable lambdas once, when the object is first used, and holds them for shared
 * reuse. lambda_1 takes only Composer and Int, while lambda_2 also runs with a RowScope receiver.
 * Each one pairs an integer key and a false tracked flag with its matching numbered block.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$QrScannerKt` {
    internal lateinit var lambda_1: Function2<Composer, Int, Unit>
    internal lateinit var lambda_2: Function3<RowScope, Composer, Int, Unit>
    init {
        lambda_1 = composableLambdaInstance(
            1172426731,
            false,
            `ComposableSingletons$QrScannerKt$1`,
        ) as Function2<Composer, Int, Unit>
        lambda_2 = composableLambdaInstance(
            1716838856,
            false,
            `ComposableSingletons$QrScannerKt$2`,
        ) as Function3<RowScope, Composer, Int, Unit>
    }
}
