/*
 * Holds one withdrawal request for admin review, with the payout destination details and
 * ready-made copyText.
 */
package com.norneren.chat.data

/**
 * Bank and UPI fields are separate strings, and walletBalance falls back to 0.0 when the caller
 * omits it.
 */
data class AdminWithdrawItem(
    val id: Int,
    val requestNo: String,
    val userId: Int,
    val username: String,
    val mobileNumber: String,
    val amount: Double,
    val payoutMethod: String,
    val accountNumber: String,
    val ifsc: String,
    val holderName: String,
    val bankName: String,
    val upiId: String,
    val phoneNumber: String,
    val copyText: String,
    val createdAt: String,
    val walletBalance: Double = 0.0,
)
