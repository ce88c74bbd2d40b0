/*
 * Holds six composable lambdas on one singleton object; each is built once, when the object is
 * first accessed, and is then reused rather than rebuilt by code in the same module.
 */
package com.norneren.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the withdrawal dialog.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$WithdrawalDialogKt` {
    /**
     * Each field passes its matching class's INSTANCE to composableLambdaInstance with a fixed
     * integer key and false as the tracked flag, then casts the result to a two-argument Unit
     * function under the unchecked-cast suppression.
     */
    internal var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(-691997380,
        false, `ComposableSingletons$WithdrawalDialogKt$1`.INSTANCE) as (Composer, Int) -> Unit
    internal var lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(-1940497549,
        false, `ComposableSingletons$WithdrawalDialogKt$2`.INSTANCE) as (Composer, Int) -> Unit
    internal var lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(548966452,
        false, `ComposableSingletons$WithdrawalDialogKt$3`.INSTANCE) as (Composer, Int) -> Unit
    internal var lambda_4: (Composer, Int) -> Unit = composableLambdaInstance(-1256536843,
        false, `ComposableSingletons$WithdrawalDialogKt$4`.INSTANCE) as (Composer, Int) -> Unit
    internal var lambda_5: (Composer, Int) -> Unit = composableLambdaInstance(1232927158,
        false, `ComposableSingletons$WithdrawalDialogKt$5`.INSTANCE) as (Composer, Int) -> Unit
    /**
     * Because these fields are var, code in the module can reassign them, and readers get
     * whichever instance was last stored.
     */
    internal var lambda_6: (Composer, Int) -> Unit = composableLambdaInstance(-572576137,
        false, `ComposableSingletons$WithdrawalDialogKt$6`.INSTANCE) as (Composer, Int) -> Unit
}
