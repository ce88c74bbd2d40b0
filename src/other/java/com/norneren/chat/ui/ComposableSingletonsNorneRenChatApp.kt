/*
 * Builds twenty-five composable lambdas once, when the object is first accessed, and keeps them in
 * fields so every reader shares the same instance instead of creating a new lambda each time.
 * Every field is declared lateinit and is set in the single init block. For each field, that block
 * pairs an integer key and a false flag with one prebuilt block, then casts the result to the
 * shape the field declares. Fields typed Function3 are called with a RowScope receiver, while
 * Function2 fields take only the Composer and the Int.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Kotlin runs an object's initializer on first access to any of its members, so this init block
 * has finished before outside code can read any field.
 */
object `ComposableSingletons$NorneRenChatAppKt` {
    /**
     * Function3 shape: invoked with a RowScope receiver, followed by the Composer and the Int the
     * caller passes, so it belongs inside a row's content.
     */
    internal lateinit var lambda_1: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_2: Function3<RowScope, Composer, Int, Unit>
    /**
     * Function2 shape: no receiver, only the Composer and the Int.
     */
    internal lateinit var lambda_3: Function2<Composer, Int, Unit>
    internal lateinit var lambda_4: Function2<Composer, Int, Unit>
    internal lateinit var lambda_5: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_6: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_7: Function2<Composer, Int, Unit>
    internal lateinit var lambda_8: Function2<Composer, Int, Unit>
    internal lateinit var lambda_9: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_10: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_11: Function2<Composer, Int, Unit>
    internal lateinit var lambda_12: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_13: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_14: Function2<Composer, Int, Unit>
    internal lateinit var lambda_15: Function2<Composer, Int, Unit>
    internal lateinit var lambda_16: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_17: Function2<Composer, Int, Unit>
    internal lateinit var lambda_18: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_19: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_20: Function2<Composer, Int, Unit>
    internal lateinit var lambda_21: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_22: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_23: Function3<RowScope, Composer, Int, Unit>
    internal lateinit var lambda_24: Function2<Composer, Int, Unit>
    internal lateinit var lambda_25: Function2<Composer, Int, Unit>
    /**
     * Assignments run in declaration order. A field read inside this block before its own
     * assignment would throw UninitializedPropertyAccessException, because lateinit fields have no
     * default value.
     */
    init {
        // The arguments are the key, the tracked flag set to false, and the block. The block
        // suffix does not follow the field number: lambda_1 uses $1, but lambda_2 uses $12, so
        // look up the suffix rather than assuming it.
        lambda_1 = composableLambdaInstance(
            -711810156,
            false,
            `ComposableSingletons$NorneRenChatAppKt$1`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_2 = composableLambdaInstance(
            1716448466,
            false,
            `ComposableSingletons$NorneRenChatAppKt$12`,
        ) as Function3<RowScope, Composer, Int, Unit>
        // lambda_3 through lambda_9 take the blocks $19 through $25 in order.
        lambda_3 = composableLambdaInstance(
            464783213,
            false,
            `ComposableSingletons$NorneRenChatAppKt$19`,
        ) as Function2<Composer, Int, Unit>
        lambda_4 = composableLambdaInstance(
            -468571124,
            false,
            `ComposableSingletons$NorneRenChatAppKt$20`,
        ) as Function2<Composer, Int, Unit>
        lambda_5 = composableLambdaInstance(
            908710071,
            false,
            `ComposableSingletons$NorneRenChatAppKt$21`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_6 = composableLambdaInstance(
            -1093401671,
            false,
            `ComposableSingletons$NorneRenChatAppKt$22`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_7 = composableLambdaInstance(
            2107879358,
            false,
            `ComposableSingletons$NorneRenChatAppKt$23`,
        ) as Function2<Composer, Int, Unit>
        lambda_8 = composableLambdaInstance(
            1106823487,
            false,
            `ComposableSingletons$NorneRenChatAppKt$24`,
        ) as Function2<Composer, Int, Unit>
        lambda_9 = composableLambdaInstance(
            -2761844,
            false,
            `ComposableSingletons$NorneRenChatAppKt$25`,
        ) as Function3<RowScope, Composer, Int, Unit>
        // Suffixes restart here: lambda_10 through lambda_19 take $2 through $11, since $12
        // already went to lambda_2.
        lambda_10 = composableLambdaInstance(
            -943682486,
            false,
            `ComposableSingletons$NorneRenChatAppKt$2`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_11 = composableLambdaInstance(
            1925745061,
            false,
            `ComposableSingletons$NorneRenChatAppKt$3`,
        ) as Function2<Composer, Int, Unit>
        lambda_12 = composableLambdaInstance(
            -1267206250,
            false,
            `ComposableSingletons$NorneRenChatAppKt$4`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_13 = composableLambdaInstance(
            1025649304,
            false,
            `ComposableSingletons$NorneRenChatAppKt$5`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_14 = composableLambdaInstance(
            -68036963,
            false,
            `ComposableSingletons$NorneRenChatAppKt$6`,
        ) as Function2<Composer, Int, Unit>
        lambda_15 = composableLambdaInstance(
            -1069092834,
            false,
            `ComposableSingletons$NorneRenChatAppKt$7`,
        ) as Function2<Composer, Int, Unit>
        lambda_16 = composableLambdaInstance(
            851844725,
            false,
            `ComposableSingletons$NorneRenChatAppKt$8`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_17 = composableLambdaInstance(
            2051014012,
            false,
            `ComposableSingletons$NorneRenChatAppKt$9`,
        ) as Function2<Composer, Int, Unit>
        lambda_18 = composableLambdaInstance(
            -438702035,
            false,
            `ComposableSingletons$NorneRenChatAppKt$10`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_19 = composableLambdaInstance(
            -590379157,
            false,
            `ComposableSingletons$NorneRenChatAppKt$11`,
        ) as Function3<RowScope, Composer, Int, Unit>
        // lambda_20 through lambda_25 take $13 through $18. Across the whole block, each suffix
        // from $1 to $25 is used exactly once.
        lambda_20 = composableLambdaInstance(
            -217698139,
            false,
            `ComposableSingletons$NorneRenChatAppKt$13`,
        ) as Function2<Composer, Int, Unit>
        lambda_21 = composableLambdaInstance(
            1680348940,
            false,
            `ComposableSingletons$NorneRenChatAppKt$14`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_22 = composableLambdaInstance(
            1528671818,
            false,
            `ComposableSingletons$NorneRenChatAppKt$15`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_23 = composableLambdaInstance(
            1796786328,
            false,
            `ComposableSingletons$NorneRenChatAppKt$16`,
        ) as Function3<RowScope, Composer, Int, Unit>
        lambda_24 = composableLambdaInstance(
            -962945685,
            false,
            `ComposableSingletons$NorneRenChatAppKt$17`,
        ) as Function2<Composer, Int, Unit>
        // This is the last assignment, so once init returns all twenty-five fields are set.
        lambda_25 = composableLambdaInstance(
            291836332,
            false,
            `ComposableSingletons$NorneRenChatAppKt$18`,
        ) as Function2<Composer, Int, Unit>
    }
}
