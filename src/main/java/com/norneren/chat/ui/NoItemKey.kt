/*
 * A key function that ignores its argument and always returns null.
 */
package com.norneren.chat.ui

object NoItemKey : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
