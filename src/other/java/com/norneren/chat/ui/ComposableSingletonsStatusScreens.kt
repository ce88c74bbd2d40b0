/*
 * Holds a single composable lambda, built once in init from a key, a false tracked flag and block
 * $1, and cast to take a RowScope receiver.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$StatusScreensKt` {
    internal lateinit var lambda_1: Function3<RowScope, Composer, Int, Unit>
    init {
        lambda_1 = composableLambdaInstance(
            1681423422,
            false,
            `ComposableSingletons$StatusScreensKt$1`,
        ) as Function3<RowScope, Composer, Int, Unit>
    }
}
