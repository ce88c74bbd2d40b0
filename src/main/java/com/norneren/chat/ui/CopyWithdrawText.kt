package com.norneren.chat.ui

import android.content.Context

import com.norneren.chat.data.AdminWithdrawItem

/**
 * Being a () -> Unit, an instance can be passed directly as a click handler.
 */
class CopyWithdrawText(private val item: AdminWithdrawItem, private val ctx: Context) : () -> Unit {
    override fun invoke() {
        // Without a prepared copy text, fall back to the non-blank payout details, one per line
        val text = item.copyText.ifBlank {
            // The order is fixed, so a blank UPI ID leaves three lines starting with the account
            // number.
            listOf(item.upiId, item.accountNumber, item.ifsc, item.holderName)
                .filter { it.isNotBlank() }
                .joinToString("\n")
        }
        copyToClipboard(ctx, text)
    }
}
