/*
 * Switches the activity to edge-to-edge and paints the status and navigation bars one color, the
 * theme's primary background or transparent, with dark or light icons.
 */
package com.brilaria.designsystem.theme

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

@Composable
fun ComponentActivity.EnableForexSystemUIColoring(
    isBlackIcon: Boolean,
    isTransparentContent: Boolean = false
) {
    val argbBg = (if (isTransparentContent) Color.Transparent else ForexTheme.colors.primaryBackground).toArgb()

    // light means dark icons, and passing argbBg twice keeps that color in dark mode too.
    val scrim =
        if (isBlackIcon) SystemBarStyle.light(argbBg, argbBg)
        else SystemBarStyle.dark(argbBg)

    enableEdgeToEdge(
        statusBarStyle = scrim,
        navigationBarStyle = scrim
    )
}
