/*
 * Holds nine shared composable lambdas for ChatList, and field lambda_N forwards to
 * ChatListLambdaN in matching order. Two take a LazyItemScope receiver for lazy-list item content.
 * Five take a RowScope for row content. Two, lambda_5 and lambda_8, take no receiver. The receiver
 * type fixes which slot each one can be passed to, so its declared function type must match the
 * target function's parameters exactly.
 */
package com.norneren.chat.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose-generated lambda holders for ChatList.kt. */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ChatListKt` {
    /**
     * The LazyItemScope receiver is given to ChatListLambda1 so that the item body can size itself
     * against the list's own bounds, for example through fillParentMaxWidth.
     */
    internal val lambda_1: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(-825912930, false) { scope: LazyItemScope, composer: Composer, changed: Int -> ChatListLambda1(scope, composer, changed) } as (LazyItemScope, Composer, Int) -> Unit
    internal val lambda_2: (LazyItemScope, Composer, Int) -> Unit = composableLambdaInstance(-366012285, false) { scope: LazyItemScope, composer: Composer, changed: Int -> ChatListLambda2(scope, composer, changed) } as (LazyItemScope, Composer, Int) -> Unit
    /**
     * The first row-scoped holder here; lambda_4, lambda_6, lambda_7 and lambda_9 follow the same
     * pattern with their own keys.
     */
    internal val lambda_3: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(-301624309, false) { scope: RowScope, composer: Composer, changed: Int -> ChatListLambda3(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_4: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(-2037616951, false) { scope: RowScope, composer: Composer, changed: Int -> ChatListLambda4(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    /**
     * This field has no receiver, so the casted type is the two-argument form; casting it to a
     * scoped type would fail only when it is invoked.
     */
    internal val lambda_5: (Composer, Int) -> Unit = composableLambdaInstance(-167684828, false) { composer: Composer, changed: Int -> ChatListLambda5(composer, changed) } as (Composer, Int) -> Unit
    internal val lambda_6: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(-748272215, false) { scope: RowScope, composer: Composer, changed: Int -> ChatListLambda6(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_7: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(-1241900885, false) { scope: RowScope, composer: Composer, changed: Int -> ChatListLambda7(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
    internal val lambda_8: (Composer, Int) -> Unit = composableLambdaInstance(-1190937039, false) { composer: Composer, changed: Int -> ChatListLambda8(composer, changed) } as (Composer, Int) -> Unit
    internal val lambda_9: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(1530756964, false) { scope: RowScope, composer: Composer, changed: Int -> ChatListLambda9(scope, composer, changed) } as (RowScope, Composer, Int) -> Unit
}
