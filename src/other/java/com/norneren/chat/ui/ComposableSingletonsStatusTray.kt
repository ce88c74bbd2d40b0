/*
 * Builds one RowScope-receiving composable lambda when the object is first accessed and stores it
 * in a lateinit field, which every later reader shares.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$StatusTrayKt` {
    internal lateinit var lambda_1: Function3<RowScope, Composer, Int, Unit>
    init {
        lambda_1 = composableLambdaInstance(
            -417961000,
            false,
            `ComposableSingletons$StatusTrayKt$1`,
        ) as Function3<RowScope, Composer, Int, Unit>
    }
}
