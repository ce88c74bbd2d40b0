/*
 * Holds one shared composable lambda for each content block used in AuthScreens. Each is built
 * once through composableLambdaInstance and hands its arguments straight to a top-level
 * AuthScreensLambda function. The first field takes no receiver, and the other twelve take a
 * RowScope receiver, so they fit only slots that expect row-scoped content. All fields are set up
 * together the first time the object is read, and callers only read them afterwards.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose-generated lambda holders for AuthScreens.kt. */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$AuthScreensKt` {
    /**
     * The first Int is the group key the runtime uses to match this lambda's composition group
     * across recompositions, so changing it discards any state held under the old group. Passing
     * false means the instance does not record which scopes read it, which suits a body that is
     * never replaced. The cast is unchecked because composableLambdaInstance returns a general
     * lambda type, which is why the object suppresses that warning.
     */
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(1692647782, false) { composer: Composer, changed: Int -> AuthScreensLambda1(composer, changed) } as (Composer, Int) -> Unit
    /**
     * Field suffixes do not follow the target numbers. This field calls AuthScreensLambda6,
     * lambda_3 to lambda_9 call 7 to 13, and lambda_10 to lambda_13 call 2 to 5, so match a field
     * to its body by the call, not by its name.
     */
    internal val lambda_2: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(2032616692, false) { scope: RowScope, composer: Composer, changed: Int -> AuthScreensLambda6(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_3: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(1501021500, false) { scope: RowScope, composer: Composer, changed: Int -> AuthScreensLambda7(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_4: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(1795998867, false) { scope: RowScope, composer: Composer, changed: Int -> AuthScreensLambda8(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_5: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(1559381042, false) { scope: RowScope, composer: Composer, changed: Int -> AuthScreensLambda9(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_6: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(-611700981, false) { scope: RowScope, composer: Composer, changed: Int -> AuthScreensLambda10(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_7: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(2146098050, false) { scope: RowScope, composer: Composer, changed: Int -> AuthScreensLambda11(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_8: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(1186663196, false) { scope: RowScope, composer: Composer, changed: Int -> AuthScreensLambda12(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_9: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(1168203610, false) { scope: RowScope, composer: Composer, changed: Int -> AuthScreensLambda13(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    /**
     * The RowScope receiver is passed through unchanged as the first argument, so the target body
     * can use row-only modifiers such as weight on its children.
     */
    internal val lambda_10: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(-1334283089, false) { scope: RowScope, composer: Composer, changed: Int -> AuthScreensLambda2(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_11: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(932355370, false) { scope: RowScope, composer: Composer, changed: Int -> AuthScreensLambda3(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_12: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(358765562, false) { scope: RowScope, composer: Composer, changed: Int -> AuthScreensLambda4(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_13: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(764653924, false) { scope: RowScope, composer: Composer, changed: Int -> AuthScreensLambda5(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
}
