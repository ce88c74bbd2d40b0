/*
 * Fetches the pending deposit queue from the sync bridge without suspending.
 */
package com.norneren.chat.ui

import com.norneren.chat.data.AdminDepositItem
import com.norneren.chat.data.ChatSyncBridge

internal fun loadDepositQueue(): List<AdminDepositItem> = ChatSyncBridge.listDepositQueue()
