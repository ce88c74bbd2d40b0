package com.norneren.chat.ui.theme

import androidx.compose.ui.graphics.Color

// Colours of the chat sheets: dark text on light pages, the brand emerald for active controls.
val onSurface = Color(0xFF0F172A)
val chipBg = Color(0xFFE2E8F0)
val emerald = Color(0xFF10B981)
val textMuted = Color(0xFF64748B)
