/*
 * Adapts NorneRenChatAppKt.lambda65 to a function of one String. Eleven captured values are
 * forwarded ahead of the text supplied at each call, and instances come only from the constructor.
 */
package com.norneren.chat.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import com.norneren.chat.Session
import com.norneren.chat.data.Conversation
import kotlinx.coroutines.CoroutineScope

// Holds the captured values and forwards them with the given text to NorneRenChatAppKt.lambda65.
public final class NorneRenChatAppKtExternalSyntheticLambda65(
    @JvmField public val shellState: ShellState,
    @JvmField public val coroutineScope: CoroutineScope,
    @JvmField public val context: Context,
    @JvmField public val session: Session,
    @JvmField public val flag: Boolean,
    @JvmField public val conversation: Conversation,
    @JvmField public val preferences: SharedPreferences,
    @JvmField public val secondPreferences: SharedPreferences,
    @JvmField public val state: MutableState<*>,
    @JvmField public val doubleState: MutableDoubleState,
    @JvmField public val thirdPreferences: SharedPreferences
) : Function1<String, Any?> {

    /**
     * In this class context comes before session, which is the reverse of the lambda64 wrapper
     * even though both capture the same types. The String is appended last and passed through
     * without any check.
     */
    override fun invoke(text: String): Any? {
        return NorneRenChatAppKt.lambda65(this.shellState, this.coroutineScope, this.context, this.session, this.flag, this.conversation, this.preferences, this.secondPreferences, this.state, this.doubleState, this.thirdPreferences, text)
    }
}
