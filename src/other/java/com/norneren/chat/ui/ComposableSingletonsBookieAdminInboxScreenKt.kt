/*
 * Keeps two receiver-less composable lambdas for the bookie admin inbox screen. Each is created
 * once when the object is first read and forwards its Composer and change flags to the matching
 * BookieAdminInboxScreenLambda function, with suffix 1 going to 1 and 2 going to 2.
 */
package com.norneren.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose-generated lambda holders for BookieAdminInboxScreen.kt. */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$BookieAdminInboxScreenKt` {
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(825942773, false) { composer: Composer, changed: Int -> BookieAdminInboxScreenLambda1(composer, changed) } as (Composer, Int) -> Unit
    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(-630470282, false) { composer: Composer, changed: Int -> BookieAdminInboxScreenLambda2(composer, changed) } as (Composer, Int) -> Unit
}
