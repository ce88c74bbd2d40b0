/*
 * Calls the bridge's admin login with the username trimmed of surrounding whitespace and the
 * password exactly as typed.
 */
package com.norneren.chat.ui

import androidx.compose.runtime.MutableState

import com.norneren.chat.data.AuthResponse
import com.norneren.chat.data.ChatSyncBridge

internal suspend fun adminLoginResult(
    username: MutableState<String>,
    password: MutableState<String>,
): Result<AuthResponse> = ChatSyncBridge.adminLogin(
    username.value.trim(),
    password.value,
)
