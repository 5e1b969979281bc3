/*
 * Maps a numeric risk level to a color from the current Compose theme.
 */
package com.brilaria.designsystem.component.chart.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.brilaria.designsystem.theme.ForexTheme

object RiskUtil {

    @Composable
    fun riskToColor(risk: Double): Color {
        // Compares exact Double values, so a level such as 1.5 or 0.0 falls to the else color.
        return when (risk) {
            1.0 -> ForexTheme.colors.primary
            2.0 -> ForexTheme.colors.warning
            3.0 -> ForexTheme.colors.pinkBackground
            else -> ForexTheme.colors.dangerousPrimaryButtonDefault
        }
    }
}
