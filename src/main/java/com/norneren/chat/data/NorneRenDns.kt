package com.norneren.chat.data

import okhttp3.Dns
import java.net.InetAddress

/** DNS for every OkHttp client of the app: the system resolver. */
class NorneRenDns private constructor() : Dns {
    override fun lookup(hostname: String): List<InetAddress> = Dns.SYSTEM.lookup(hostname)

    companion object {
        @JvmField val INSTANCE = NorneRenDns()
    }
}
