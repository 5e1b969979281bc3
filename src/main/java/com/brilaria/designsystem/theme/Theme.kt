/*
 * Supplies the Forex palette and typography to a Compose subtree through composition locals, and
 * derives Material content color, elevation and text selection colors from the same palette. The
 * top-level getters read the active theme back through ForexTheme.
 */
package com.brilaria.designsystem.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Root theme provider for the Forex feature/app.
 *
 * Usage:
 * ```
 * ForexTheme {
 *   // Your content here
 *   Button(colors = ButtonDefaults.buttonColors(
 *     backgroundColor = forexColors.primary
 *   )) {}
 * }
 * ```
 */
@Composable
fun ForexTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // darkTheme defaults to the system setting, so callers pass it only to force one palette.
    val colors = if (darkTheme) darkForexColors else defaultForexColors
    val typography = defaultForexTypography

    // Absolute tonal elevation is reset to 0.dp for the subtree, and the selection highlight uses
    // primary at 40% alpha.
    CompositionLocalProvider(
        LocalForexColors provides colors,
        LocalForexTypography provides typography,
        LocalContentColor provides colors.primaryOnLight,
        LocalAbsoluteTonalElevation provides 0.dp,
        // Text selection colors for consistent theming
        LocalTextSelectionColors provides
        TextSelectionColors(
            handleColor = colors.primary,
            backgroundColor = colors.primary.copy(alpha = 0.4f),
        ),
    ) {
        // Default text color equals LocalContentColor, so unstyled Text gets primaryOnLight in
        // both palettes.
        ProvideTextStyle(
            value = TextStyle(
                color = colors.primaryOnLight,
            ),
            content = { content() },
        )
    }
}

/**
 * Accessors similar to Material3 Theme facade, scoped to Forex.
 */
val forexColors: ForexColors
  /**
   * The getter is composable, so it can only be read during composition.
   */
  @Composable get() = ForexTheme.colors

val forexTypography: ForexTypography
  @Composable get() = ForexTheme.typography
