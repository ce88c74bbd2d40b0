/*
 * Holds one user row for the admin desk, with balance and pending request counts.
 */
package com.norneren.chat.data

/**
 * isBlocked follows status unless passed explicitly, so status 0 gives true and the default 1
 * gives false.
 */
data class AdminDeskUser(
    val id: Int,
    val username: String,
    val mobileNumber: String,
    val balance: Double,
    val status: Int = 1,
    val isBlocked: Boolean = status != 1,
    val pendingDeposits: Int = 0,
    val pendingWithdrawals: Int = 0,
)
