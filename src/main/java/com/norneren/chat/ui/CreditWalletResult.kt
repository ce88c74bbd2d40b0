/*
 * Sends one wallet change for the user through the bridge and returns its result unchanged.
 */
package com.norneren.chat.ui

import androidx.compose.runtime.MutableState

import com.norneren.chat.data.AdminDeskUser
import com.norneren.chat.data.ChatSyncBridge

suspend fun creditWalletResult(
    user: AdminDeskUser,
    amt: Double,
    remark: MutableState<String>,
): Result<Double> {
    // The remark's text is read once here, so later edits don't reach this request.
    return ChatSyncBridge.creditDebitUser(user.id, amt, remark.value, true)
}
