/*
 * Captures a coroutine scope, a session and a shell state in a one-argument function object. Each
 * call passes them with the given story item to onStoryItem and returns that call's result.
 */
package com.norneren.chat.ui

import com.norneren.chat.Session
import com.norneren.chat.data.StoryItem

import kotlinx.coroutines.CoroutineScope

class NorneRenChatAppKtExternalSyntheticLambda1(
    @JvmField val scope: CoroutineScope,
    @JvmField val session: Session,
    @JvmField val shellState: ShellState,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // A null argument, or one that is not a StoryItem, makes the cast throw, so onStoryItem
        // never runs.
        return onStoryItem(scope, session, shellState, obj as StoryItem)
    }

    companion object {
        @JvmStatic
        fun create(
            scope: CoroutineScope,
            session: Session,
            shellState: ShellState,
        ): NorneRenChatAppKtExternalSyntheticLambda1 {
            return NorneRenChatAppKtExternalSyntheticLambda1(scope, session, shellState)
        }
    }
}
