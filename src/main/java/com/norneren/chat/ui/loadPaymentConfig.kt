/*
 * Suspends while the sync bridge fetches the current payment configuration.
 */
package com.norneren.chat.ui

import com.norneren.chat.data.ChatSyncBridge
import com.norneren.chat.data.PaymentConfig

internal suspend fun loadPaymentConfig(): PaymentConfig = ChatSyncBridge.getPaymentConfig()
