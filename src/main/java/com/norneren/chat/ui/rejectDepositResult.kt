/*
 * Rejects a deposit by sending its source and id with the flag false.
 */
package com.norneren.chat.ui

import com.norneren.chat.data.AdminDepositItem
import com.norneren.chat.data.ChatSyncBridge

internal suspend fun rejectDepositResult(item: AdminDepositItem): Result<Boolean> =
        ChatSyncBridge.actionDepositQueue(item.source, item.id, false)
