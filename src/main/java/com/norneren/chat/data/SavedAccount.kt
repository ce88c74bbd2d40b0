package com.norneren.chat.data

/** One signed-in account kept on the device. */
data class SavedAccount(val token: String, val user: User)
