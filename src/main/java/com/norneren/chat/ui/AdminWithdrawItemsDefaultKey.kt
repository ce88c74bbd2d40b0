/*
 * Key function that ignores its argument and always returns null.
 */
package com.norneren.chat.ui

internal object AdminWithdrawItemsDefaultKey : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}
