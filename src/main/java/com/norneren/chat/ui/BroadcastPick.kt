package com.norneren.chat.ui

/** A broadcast recipient. */
internal data class BroadcastPick(val id: Int, val username: String, val mobile: String)
