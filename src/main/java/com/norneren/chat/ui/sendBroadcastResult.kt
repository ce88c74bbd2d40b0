/*
 * Sends a broadcast SMS using each state's current value: the trimmed content, the select-all
 * flag, and the selected ids as a list.
 */
package com.norneren.chat.ui

import androidx.compose.runtime.MutableState

import com.norneren.chat.data.BroadcastSmsResult
import com.norneren.chat.data.ChatSyncBridge

internal suspend fun sendBroadcastResult(
    content: MutableState<String>,
    selectAll: MutableState<Boolean>,
    selectedIds: MutableState<Set<Int>>
): Result<BroadcastSmsResult> =
        ChatSyncBridge.broadcastChatSms(content.value.trim(),
        selectAll.value, selectedIds.value.toList())
