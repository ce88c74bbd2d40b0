package com.norneren.chat.data

import android.content.Context

/** Messages waiting for the connection; this version only creates the queue. */
class OfflineMessageQueue(private val ctx: Context)
