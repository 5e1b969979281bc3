package com.brilaria.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Paragraph styles of the current typography in the primary text colour.
 */
object ForexTextStyle {
    val p1Regular: TextStyle
        @Composable
        get() = ForexTheme.typography.subtitle1Regular16.copy(color = ForexTheme.colors.primaryOnLight)

    val p2: TextStyle
        @Composable
        get() = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.primaryOnLight)
}
