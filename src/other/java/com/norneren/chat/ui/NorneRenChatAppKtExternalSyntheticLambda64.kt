/*
 * Adapts NorneRenChatAppKt.lambda64 to a two-argument function taking a String and a List. Eleven
 * captured values go first, followed by the two call-time arguments in that order. The three
 * SharedPreferences and the Boolean are fixed when the object is built.
 */
package com.norneren.chat.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import com.norneren.chat.Session
import com.norneren.chat.data.Conversation
import kotlinx.coroutines.CoroutineScope

// Holds the captured values and forwards them with the given text and list to NorneRenChatAppKt.lambda64.
public final class NorneRenChatAppKtExternalSyntheticLambda64(
    @JvmField public val shellState: ShellState,
    @JvmField public val coroutineScope: CoroutineScope,
    @JvmField public val session: Session,
    @JvmField public val context: Context,
    @JvmField public val flag: Boolean,
    @JvmField public val conversation: Conversation,
    @JvmField public val preferences: SharedPreferences,
    @JvmField public val secondPreferences: SharedPreferences,
    @JvmField public val state: MutableState<*>,
    @JvmField public val doubleState: MutableDoubleState,
    @JvmField public val thirdPreferences: SharedPreferences
) : Function2<String, List<*>, Any?> {

    /**
     * text comes before list, after every captured value. Context sits fourth here, after session,
     * which differs from the lambda4 and lambda62 wrappers, so field order cannot be copied
     * between these classes.
     */
    override fun invoke(text: String, list: List<*>): Any? {
        return NorneRenChatAppKt.lambda64(this.shellState, this.coroutineScope, this.session, this.context, this.flag, this.conversation, this.preferences, this.secondPreferences, this.state, this.doubleState, this.thirdPreferences, text, list)
    }
}
