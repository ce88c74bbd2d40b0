package com.norneren.chat.ui.theme

import androidx.compose.ui.graphics.Color

// Page colour of the bottom sheets.
val PageBg = Color(0xFFF8FAFC)
