/*
 * Approves a deposit by sending its source and id with the flag true.
 */
package com.norneren.chat.ui

import com.norneren.chat.data.AdminDepositItem
import com.norneren.chat.data.ChatSyncBridge

internal suspend fun approveDepositResult(item: AdminDepositItem): Result<Boolean> =
        ChatSyncBridge.actionDepositQueue(item.source, item.id, true)
