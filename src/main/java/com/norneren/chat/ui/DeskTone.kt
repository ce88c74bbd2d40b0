package com.norneren.chat.ui

import androidx.compose.ui.graphics.Color

/** Colour set used by the admin desk. */
internal data class DeskTone(val text: Color, val muted: Color, val card: Color, val cardSel: Color, val qrBox: Color)
