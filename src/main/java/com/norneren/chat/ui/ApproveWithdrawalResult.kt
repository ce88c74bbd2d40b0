/*
 * Asks the bridge to approve a withdrawal by its id, using the desk token.
 */
package com.norneren.chat.ui

import com.norneren.chat.data.AdminWithdrawItem
import com.norneren.chat.data.ChatSyncBridge

suspend fun approveWithdrawalResult(item: AdminWithdrawItem): Result<Boolean> {
    return ChatSyncBridge.actionWithdrawal(ChatSyncBridge.deskToken(), item.id, "approve")
}
