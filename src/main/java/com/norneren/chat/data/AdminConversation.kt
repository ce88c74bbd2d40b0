package com.norneren.chat.data

/** One row of the admin inbox. */
data class AdminConversation(
    val userId: Int,
    val name: String,
    val mobile: String,
    val lastMessage: String,
    val time: String,
)
