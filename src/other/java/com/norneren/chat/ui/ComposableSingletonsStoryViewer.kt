/*
 * Builds eight composable lambdas once, when the object is first accessed, and stores them in
 * lateinit fields so the same instances are shared by every caller. Six of them take only Composer
 * and Int, while lambda_5 and lambda_6 also take a RowScope receiver. Each field's number matches
 * its block suffix, from $1 to $8, so a field maps straight to its block.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$StoryViewerKt` {
    internal lateinit var lambda_1: Function2<Composer, Int, Unit>
    internal lateinit var lambda_2: Function2<Composer, Int, Unit>
    internal lateinit var lambda_3: Function2<Composer, Int, Unit>
    internal lateinit var lambda_4: Function2<Composer, Int, Unit>
    internal lateinit var lambda_5: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_6: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_7: Function2<Composer, Int, Unit>
    internal lateinit var lambda_8: Function2<Composer, Int, Unit>
    /**
     * This block runs once. Reading any field here before its assignment below would throw, as
     * lateinit fields have no default value.
     */
    init {
        // The arguments are the key, the tracked flag passed as false, and the block the field
        // will hold.
        lambda_1 = composableLambdaInstance(
            -80196081,
            false,
            `ComposableSingletons$StoryViewerKt$1`,
        ) as Function2<Composer, Int, Unit>
        lambda_2 = composableLambdaInstance(
            958601223,
            false,
            `ComposableSingletons$StoryViewerKt$2`,
        ) as Function2<Composer, Int, Unit>
        lambda_3 = composableLambdaInstance(
            599362158,
            false,
            `ComposableSingletons$StoryViewerKt$3`,
        ) as Function2<Composer, Int, Unit>
        lambda_4 = composableLambdaInstance(
            834005551,
            false,
            `ComposableSingletons$StoryViewerKt$4`,
        ) as Function2<Composer, Int, Unit>
        // This cast checks only the raw Function3 interface. RowScope, Composer and Int are
        // erased, so a block of the wrong shape would fail only when invoked.
        lambda_5 = composableLambdaInstance(
            -353701073,
            false,
            `ComposableSingletons$StoryViewerKt$5`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_6 = composableLambdaInstance(
            537373549,
            false,
            `ComposableSingletons$StoryViewerKt$6`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_7 = composableLambdaInstance(
            1013160840,
            false,
            `ComposableSingletons$StoryViewerKt$7`,
        ) as Function2<Composer, Int, Unit>
        // This is the last assignment, so once init ends all eight fields are set.
        lambda_8 = composableLambdaInstance(
            1458698151,
            false,
            `ComposableSingletons$StoryViewerKt$8`,
        ) as Function2<Composer, Int, Unit>
    }
}
