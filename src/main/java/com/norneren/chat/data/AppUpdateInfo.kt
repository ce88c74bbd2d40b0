package com.norneren.chat.data

/** A newer app build offered by the server. */
data class AppUpdateInfo(
    val versionName: String,
    val versionCode: Int,
    val apkUrl: String,
    val sha256: String,
    val forceUpdate: Boolean,
)
