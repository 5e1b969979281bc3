/*
 * Sorts a nullable number into a color category by its sign, then turns that category into a theme
 * color during composition.
 */
package com.brilaria.feature.copy_trading.copy_rules

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.brilaria.designsystem.theme.ForexTheme

enum class StatColor {
    BLACK,
    RED,
    GREEN;

    companion object {
        /**
         * Null and exact zero both give BLACK, -0.5 gives RED and 2.0 gives GREEN. NaN fails both
         * comparisons, so it also gives BLACK.
         */
        fun Double?.assignStatColor(): StatColor = when {
            this == null -> BLACK
            this < 0 -> RED
            this > 0 -> GREEN
            else -> BLACK
        }

        /**
         * Reads ForexTheme.colors, so it can only be called from composable code.
         */
        @Composable
        fun StatColor.getStatColor(): Color = when (this) {
            RED -> ForexTheme.colors.dangerousPrimaryButtonDefault
            GREEN -> ForexTheme.colors.successButtonDefault
            BLACK -> ForexTheme.colors.primaryOnLight
        }
    }
}
