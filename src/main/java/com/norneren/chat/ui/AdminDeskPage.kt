package com.norneren.chat.ui

/** Sub-page of the admin desk. */
enum class AdminDeskPage {
    /**
     * Ordinals follow declaration order, so inserting mid-list shifts later ordinals.
     */
    Wallet, Users, PayQr, Deposits, Withdrawals, Rates, Update, WebAdmin,
    PendingBets, Results, Notifications, Games, Transactions, Support, Broadcast,
}
