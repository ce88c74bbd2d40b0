/*
 * Creates one composable lambda on first access to the object and keeps it in a lateinit field
 * typed to run with a RowScope receiver, so every caller reuses that instance.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$RateCardDialogKt` {
    internal lateinit var lambda_1: Function3<RowScope, Composer, Int, Unit>
    init {
        lambda_1 = composableLambdaInstance(
            -172385723,
            false,
            `ComposableSingletons$RateCardDialogKt$1`,
        ) as Function3<RowScope, Composer, Int, Unit>
    }
}
