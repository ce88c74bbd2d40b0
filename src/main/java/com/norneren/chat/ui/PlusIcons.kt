package com.norneren.chat.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AlternateEmail
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Icons of the "+" sheet's cards, white on the card's emerald disc. */
@Composable
internal fun QrIcon() { Icon(Icons.Default.QrCodeScanner, null, tint = Color.White) }

@Composable
internal fun AtIcon() { Icon(Icons.Default.AlternateEmail, null, tint = Color.White) }
