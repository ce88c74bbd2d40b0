package com.norneren.chat.data

/** PAY QR settings shown to players when they deposit. */
data class PaymentConfig(
    val upiId: String,
    val upiName: String,
    val bankName: String,
    val accountNo: String,
    val ifsc: String,
    val minDeposit: Int,
    val maxDeposit: Int,
    val qrUrl: String,
)
