package com.norneren.chat.data

/** Answer to a sign-in: the session token and its user. */
data class AuthResponse(val token: String, val user: User)
