package com.brilaria.core.util.extension

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * "#RRGGBB", upper-case hex; the alpha channel is dropped.
 */
fun Color.toHexWithoutAlpha(): String =
    String.format("#%06X", toArgb() and 0xFFFFFF)
