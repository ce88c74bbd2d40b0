/*
 * Click handler that passes the item's user id, username and mobile number to onOpenChat.
 */
package com.norneren.chat.ui

import com.norneren.chat.data.AdminWithdrawItem

internal class OpenChatClick(
    private val onOpenChat: (userId: Int, username: String, mobile: String) -> Unit,
    private val item: AdminWithdrawItem,
) : () -> Unit {
    override fun invoke() {
        onOpenChat(item.userId, item.username, item.mobileNumber)
    }
}
