package com.norneren.chat.data

/** The server's answer to a broadcast: how many users got the message. */
data class BroadcastSmsResult(val sent: Int)
