/*
 * Holds twenty shared composable lambdas for ChatThread, each built once through
 * composableLambdaInstance and forwarding every argument to a ChatThreadLambda function. Twelve
 * take a RowScope receiver, seven take no receiver, and one (lambda_3) takes an
 * AnimatedContentScope plus a String target. The field suffixes and target numbers diverge after
 * the first field, so anyone editing a body should follow the call inside each field. Every field
 * keeps one instance for the life of the process, so a parameter holding it compares equal between
 * recompositions.
 */
package com.norneren.chat.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose-generated lambda holders for ChatThread.kt. */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ChatThreadKt` {
    /**
     * Only here do the suffix and the target agree, with lambda_1 calling ChatThreadLambda1. From
     * the next field on, the numbering shifts.
     */
    internal val lambda_1: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(1466114016, false) { scope: RowScope, composer: Composer, changed: Int -> ChatThreadLambda1(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    /**
     * This field calls ChatThreadLambda12. Fields lambda_3 to lambda_9 then call 14 to 20,
     * lambda_10 to lambda_19 call 2 to 11, and lambda_20 calls 13.
     */
    internal val lambda_2: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(1082835913, false) { scope: RowScope, composer: Composer, changed: Int -> ChatThreadLambda12(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    /**
     * The content of an AnimatedContent transition receives the target state as a String, and it
     * can be composed for both the outgoing and the incoming target at once. ChatThreadLambda14
     * should therefore render from the target argument rather than from outside state. The
     * four-parameter type is cast the same unchecked way as the others.
     */
    internal val lambda_3: (AnimatedContentScope, String, Composer, Int) -> Unit = composableLambdaInstance(-162608344, false) { scope: AnimatedContentScope, target: String, composer: Composer, changed: Int -> ChatThreadLambda14(scope, target, composer, changed) } as (AnimatedContentScope, String, Composer, Int) -> Unit
    /**
     * The first of the seven receiver-less holders, which come in as lambda_4, 6, 9, 11, 15, 17
     * and 19. Each must be passed where a plain composable slot is expected.
     */
    internal val lambda_4: (Composer, Int) -> Unit = composableLambdaInstance(-1181398382, false) { composer: Composer, changed: Int -> ChatThreadLambda15(composer, changed) } as (Composer, Int) -> Unit
    internal val lambda_5: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(-24580087, false) { scope: RowScope, composer: Composer, changed: Int -> ChatThreadLambda16(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_6: (Composer, Int) -> Unit = composableLambdaInstance(1047371536, false) { composer: Composer, changed: Int -> ChatThreadLambda17(composer, changed) } as (Composer, Int) -> Unit
    internal val lambda_7: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(-829560910, false) { scope: RowScope, composer: Composer, changed: Int -> ChatThreadLambda18(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_8: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(-735788492, false) { scope: RowScope, composer: Composer, changed: Int -> ChatThreadLambda19(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_9: (Composer, Int) -> Unit = composableLambdaInstance(-1476202247, false) { composer: Composer, changed: Int -> ChatThreadLambda20(composer, changed) } as (Composer, Int) -> Unit
    /**
     * Field lambda_10 starts the second run. From here to lambda_19, each field calls the target
     * numbered nine below its suffix, so lambda_10 calls 2 and lambda_19 calls 11.
     */
    internal val lambda_10: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(-1915913007, false) { scope: RowScope, composer: Composer, changed: Int -> ChatThreadLambda2(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_11: (Composer, Int) -> Unit = composableLambdaInstance(1732412952, false) { composer: Composer, changed: Int -> ChatThreadLambda3(composer, changed) } as (Composer, Int) -> Unit
    internal val lambda_12: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(-232982783, false) { scope: RowScope, composer: Composer, changed: Int -> ChatThreadLambda4(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_13: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(1801260262, false) { scope: RowScope, composer: Composer, changed: Int -> ChatThreadLambda5(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    /**
     * The key is the runtime's identity for this group, separate from the field name. Duplicating
     * a key from another holder could make the composer match the wrong stored group when the two
     * sit in the same parent position.
     */
    internal val lambda_14: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(1386474610, false) { scope: RowScope, composer: Composer, changed: Int -> ChatThreadLambda6(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_15: (Composer, Int) -> Unit = composableLambdaInstance(646060855, false) { composer: Composer, changed: Int -> ChatThreadLambda7(composer, changed) } as (Composer, Int) -> Unit
    internal val lambda_16: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(927447905, false) { scope: RowScope, composer: Composer, changed: Int -> ChatThreadLambda8(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_17: (Composer, Int) -> Unit = composableLambdaInstance(-1566241112, false) { composer: Composer, changed: Int -> ChatThreadLambda9(composer, changed) } as (Composer, Int) -> Unit
    /**
     * ChatThreadLambda10 receives this RowScope directly, so row modifiers such as weight used in
     * its body apply to the row that invoked the lambda.
     */
    internal val lambda_18: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(-158904192, false) { scope: RowScope, composer: Composer, changed: Int -> ChatThreadLambda10(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_19: (Composer, Int) -> Unit = composableLambdaInstance(1642374087, false) { composer: Composer, changed: Int -> ChatThreadLambda11(composer, changed) } as (Composer, Int) -> Unit
    /**
     * The last field calls ChatThreadLambda13, the one target skipped by both numbered runs above,
     * so every target from 1 to 20 is reached by exactly one field.
     */
    internal val lambda_20: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(354355931, false) { scope: RowScope, composer: Composer, changed: Int -> ChatThreadLambda13(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
}
