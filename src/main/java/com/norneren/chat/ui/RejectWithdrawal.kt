/*
 * Sends the "reject" action for the item's id to ChatSyncBridge with the desk token and returns
 * its Result.
 */
package com.norneren.chat.ui

import com.norneren.chat.data.AdminWithdrawItem
import com.norneren.chat.data.ChatSyncBridge

internal suspend fun rejectWithdrawal(item: AdminWithdrawItem): Result<Boolean> {
    return ChatSyncBridge.actionWithdrawal(
        ChatSyncBridge.deskToken(),
        item.id,
        "reject",
    )
}
