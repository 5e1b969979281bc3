/*
 * Two fixed, fully opaque colours given as ARGB hex values.
 */
package com.brilaria.designsystem.theme

import androidx.compose.ui.graphics.Color

val Teal8A = Color(0xFF008A8A)

val BalanceColor = Color(0xFF6574FA)
