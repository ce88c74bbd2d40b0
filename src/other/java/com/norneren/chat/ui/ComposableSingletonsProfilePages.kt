/*
 * Creates sixteen composable lambdas once, on first access to the object, and keeps them in
 * lateinit fields that every caller shares. The init block builds each one from an integer key, a
 * false tracked flag and one prebuilt block, then casts it to the field's declared shape.
 * Function2 fields take only the Composer and the Int, while Function3 fields also run with a
 * RowScope receiver. All assignments complete before any outside read, because the object's
 * initializer runs to the end first.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$ProfilePagesKt` {
    internal lateinit var lambda_1: Function2<Composer, Int, Unit>
    internal lateinit var lambda_2: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_3: Function2<Composer, Int, Unit>
    internal lateinit var lambda_4: Function2<Composer, Int, Unit>
    internal lateinit var lambda_5: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_6: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_7: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_8: Function2<Composer, Int, Unit>
    internal lateinit var lambda_9: Function2<Composer, Int, Unit>
    internal lateinit var lambda_10: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_11: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_12: Function2<Composer, Int, Unit>
    internal lateinit var lambda_13: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_14: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_15: Function2<Composer, Int, Unit>
    internal lateinit var lambda_16: Function3<RowScope, Composer, Int, Unit>
    /**
     * Reading a field in here before its assignment throws, since lateinit fields start unset.
     */
    init {
        // lambda_1 uses $1, but lambda_2 through lambda_9 take $9 through $16, and lambda_10
        // through lambda_16 take $2 through $8. Check the suffix, not the field number, when
        // tracing a field to its block.
        lambda_1 = composableLambdaInstance(
            960687819,
            false,
            `ComposableSingletons$ProfilePagesKt$1`,
        ) as Function2<Composer, Int, Unit>
        // Function3 fields such as this one must be called with a RowScope receiver, so they fit
        // only inside a row's content.
        lambda_2 = composableLambdaInstance(
            -1645535837,
            false,
            `ComposableSingletons$ProfilePagesKt$9`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_3 = composableLambdaInstance(
            1005804438,
            false,
            `ComposableSingletons$ProfilePagesKt$10`,
        ) as Function2<Composer, Int, Unit>
        lambda_4 = composableLambdaInstance(
            1013963647,
            false,
            `ComposableSingletons$ProfilePagesKt$11`,
        ) as Function2<Composer, Int, Unit>
        lambda_5 = composableLambdaInstance(
            -345010593,
            false,
            `ComposableSingletons$ProfilePagesKt$12`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_6 = composableLambdaInstance(
            -974448831,
            false,
            `ComposableSingletons$ProfilePagesKt$13`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_7 = composableLambdaInstance(
            -1307091969,
            false,
            `ComposableSingletons$ProfilePagesKt$14`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_8 = composableLambdaInstance(
            1130384218,
            false,
            `ComposableSingletons$ProfilePagesKt$15`,
        ) as Function2<Composer, Int, Unit>
        lambda_9 = composableLambdaInstance(
            -1183420999,
            false,
            `ComposableSingletons$ProfilePagesKt$16`,
        ) as Function2<Composer, Int, Unit>
        // Suffixes restart at $2 here and run up to $8 by lambda_16, so each suffix from $1 to $16
        // is used once.
        lambda_10 = composableLambdaInstance(
            -784575432,
            false,
            `ComposableSingletons$ProfilePagesKt$2`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_11 = composableLambdaInstance(
            1667916150,
            false,
            `ComposableSingletons$ProfilePagesKt$3`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_12 = composableLambdaInstance(
            -969611759,
            false,
            `ComposableSingletons$ProfilePagesKt$4`,
        ) as Function2<Composer, Int, Unit>
        lambda_13 = composableLambdaInstance(
            -1169942215,
            false,
            `ComposableSingletons$ProfilePagesKt$5`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_14 = composableLambdaInstance(
            1282549367,
            false,
            `ComposableSingletons$ProfilePagesKt$6`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_15 = composableLambdaInstance(
            -1354978542,
            false,
            `ComposableSingletons$ProfilePagesKt$7`,
        ) as Function2<Composer, Int, Unit>
        // This is the final assignment, and after it all sixteen fields are set.
        lambda_16 = composableLambdaInstance(
            1732439552,
            false,
            `ComposableSingletons$ProfilePagesKt$8`,
        ) as Function3<RowScope, Composer, Int, Unit>
    }
}
