/*
 * Sends the edited payment settings to the bridge, trimming every text field. The deposit limits
 * are parsed without trimming, so a blank or padded value such as " 500" falls back to 100 for the
 * minimum or 100000 for the maximum.
 */
package com.norneren.chat.ui

import androidx.compose.runtime.MutableState

import com.norneren.chat.data.ChatSyncBridge

internal suspend fun savePaymentConfig(
    upiId: MutableState<String>,
    upiName: MutableState<String>,
    bankName: MutableState<String>,
    accountNo: MutableState<String>,
    ifsc: MutableState<String>,
    minDep: MutableState<String>,
    maxDep: MutableState<String>,
): Result<String> = ChatSyncBridge.updatePaymentConfig(
    upiId.value.trim(),
    upiName.value.trim(),
    bankName.value.trim(),
    accountNo.value.trim(),
    ifsc.value.trim(),
    minDep.value.toIntOrNull() ?: 100,
    maxDep.value.toIntOrNull() ?: 100000,
)
