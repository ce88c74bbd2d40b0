/*
 * Holds one deposit record for admin review, including payer, amount, UTR, screenshot link and
 * status.
 */
package com.norneren.chat.data

/**
 * Field order sets the constructor order, and orderId is empty unless given.
 */
data class AdminDepositItem(
    val source: String,
    val id: Int,
    val userId: Int,
    val username: String,
    val mobileNumber: String,
    val amount: Double,
    val utr: String,
    val screenshotUrl: String,
    val status: String,
    val createdAt: String,
    val orderId: String = "",
)
