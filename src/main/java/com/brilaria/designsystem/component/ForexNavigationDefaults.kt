/*
 * Gives the theme colors for navigation content and for the selected navigation item; both read
 * ForexTheme, so they can only be called from composable code.
 */
package com.brilaria.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.brilaria.designsystem.theme.ForexTheme

object ForexNavigationDefaults {
    @Composable
    fun navigationContentColor(): Color = ForexTheme.colors.tertiaryOnLight

    @Composable
    fun navigationSelectedItemColor(): Color = ForexTheme.colors.primary
}
