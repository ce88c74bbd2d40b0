package com.norneren.chat.ui

import androidx.compose.ui.graphics.Color

/** Action colours of the admin desk: go, stop and money. */
internal val DeskGreen = Color(0xFF1FAE56)
internal val DeskRed = Color(0xFFDC2626)
internal val DeskAmber = Color(0xFFD97706)
