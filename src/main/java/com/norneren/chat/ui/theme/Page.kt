package com.norneren.chat.ui.theme

import androidx.compose.ui.graphics.Color

// Page colours of the bottom sheets. OnSurface lives apart from onSurface: on the JVM both
// getters are getOnSurface, so they need separate file classes.
val OnSurface = onSurface
val PageBg = Color(0xFFF8FAFC)
