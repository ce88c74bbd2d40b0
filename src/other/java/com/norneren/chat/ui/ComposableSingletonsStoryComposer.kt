/*
 * Creates two composable lambdas once, on first access to the object, and keeps them for every
 * caller to share. lambda_1 takes only Composer and Int, while lambda_2 also needs a RowScope
 * receiver. Each field's number matches its block suffix.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$StoryComposerKt` {
    internal lateinit var lambda_1: Function2<Composer, Int, Unit>
    internal lateinit var lambda_2: Function3<RowScope, Composer, Int, Unit>
    init {
        lambda_1 = composableLambdaInstance(
            -968698685,
            false,
            `ComposableSingletons$StoryComposerKt$1`,
        ) as Function2<Composer, Int, Unit>
        lambda_2 = composableLambdaInstance(
            1247028067,
            false,
            `ComposableSingletons$StoryComposerKt$2`,
        ) as Function3<RowScope, Composer, Int, Unit>
    }
}
