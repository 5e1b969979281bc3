/*
 * Gives composable code the colors and typography provided by the nearest composition locals.
 */
package com.brilaria.designsystem.theme

import androidx.compose.runtime.Composable

object ForexTheme {
    val colors: ForexColors
        @Composable
        get() = LocalForexColors.current

    val typography: ForexTypography
        @Composable
        get() = LocalForexTypography.current
}
