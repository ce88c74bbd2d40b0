/*
 * Stateless (List<*>, Int) -> Any? adapter that returns whatever listItemKey yields for the given
 * list and index.
 */
package com.norneren.chat.ui

internal class NorneRenChatAppLambda215 constructor() : (List<*>, Int) -> Any? {
  override fun invoke(
    list: List<*>,
    index: Int,
  ): Any? = listItemKey(list, index)

  public companion object {
    public fun create(): NorneRenChatAppLambda215 = NorneRenChatAppLambda215()
  }
}
