/*
 * Draws a risk gauge. RiskLevelIndicator lays out four bars in a row and asks
 * getRiskIndicatorComponentColor for each bar's colour, passing the bar's 1-based position. The
 * colour function picks one theme colour per risk level and greys out bars whose position is more
 * than one above the level's numeric value. RiskIndicatorComponent only paints a fixed-width
 * rounded box. The previews render each level inside ForexTheme, whose colors the lookups read.
 */
package com.brilaria.feature.copy_trading.leaders.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Devices.PIXEL_4_XL
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.leaders.model.RiskLevel
import com.brilaria.core.domain.leaders.model.RiskLevel.HIGH
import com.brilaria.core.domain.leaders.model.RiskLevel.LOW
import com.brilaria.core.domain.leaders.model.RiskLevel.MEDIUM
import com.brilaria.core.domain.leaders.model.RiskLevel.VERY_HIGH
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The RiskLevelIndicator is a visual indicator of the given risk level,
 * drawn as four bars of rising height.
 */
@Composable
fun RiskLevelIndicator(
    modifier: Modifier = Modifier,
    risk: RiskLevel,
) {
    // Bottom alignment keeps the bars of different heights on a shared baseline so they read as a
    // rising staircase.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom,
    ) {
        // componentIndex runs 1 to 4 in the same order as the heights, so the shortest bar is the
        // first to light up.
        RiskIndicatorComponent(
            color = getRiskIndicatorComponentColor(risk = risk, componentIndex = 1),
            height = 4.54.dp,
        )
        // Spacers sit only between bars, giving three 2.dp gaps and no gap at either end.
        Spacer(modifier = Modifier.width(2.dp))
        RiskIndicatorComponent(
            color = getRiskIndicatorComponentColor(risk = risk, componentIndex = 2),
            height = 6.82.dp,
        )
        Spacer(modifier = Modifier.width(2.dp))
        RiskIndicatorComponent(
            color = getRiskIndicatorComponentColor(risk = risk, componentIndex = 3),
            height = 9.43.dp,
        )
        Spacer(modifier = Modifier.width(2.dp))
        RiskIndicatorComponent(
            color = getRiskIndicatorComponentColor(risk = risk, componentIndex = 4),
            height = 12.16.dp,
        )
    }
}

/**
 * Width and corner radius are fixed, so callers only vary height and colour.
 */
@Composable
private fun RiskIndicatorComponent(
    color: Color,
    height: Dp,
) {
    Box(
        modifier = Modifier
            .size(width = 3.77.dp, height = height)
            .background(color, shape = RoundedCornerShape(1.2.dp)),
    )
}

/**
 * A bar at position k is active when risk.value >= k - 1. For example, a value of 1 lights bars 1
 * and 2, while bars 3 and 4 get the divider colour.
 */
@Composable
private fun getRiskIndicatorComponentColor(
    risk: RiskLevel,
    componentIndex: Int,
): Color {
    // The when has no else, so it must cover every RiskLevel entry, and a new entry needs a branch
    // here.
    val activeColor: Color =
        when (risk) {
            LOW -> ForexTheme.colors.successButtonDefault
            MEDIUM -> ForexTheme.colors.warning
            // HIGH and VERY_HIGH share one active colour, so any visual difference between them
            // comes from how many bars are lit.
            HIGH, VERY_HIGH -> ForexTheme.colors.dangerousPrimaryButtonDefault
        }

    // Bars above the current risk level are drawn in the inactive colour.
    return if (risk.value < componentIndex - 1) ForexTheme.colors.dividerOnSurfacePrimary else activeColor
}

/**
 * Each preview adds a secondary-surface background and 16.dp padding so the bars are visible
 * against a themed backdrop.
 */
@Preview(name = "RiskLevelLowIndicator", device = PIXEL_4_XL)
@Composable
private fun PreviewRiskLevelLowIndicator() {
    ForexTheme {
        RiskLevelIndicator(
            modifier = Modifier
                .background(ForexTheme.colors.secondarySurface)
                .padding(16.dp),
            risk = LOW,
        )
    }
}

@Preview(name = "RiskLevelMediumIndicator", device = PIXEL_4_XL)
@Composable
private fun PreviewRiskLevelMediumIndicator() {
    ForexTheme {
        RiskLevelIndicator(
            modifier = Modifier
                .background(ForexTheme.colors.secondarySurface)
                .padding(16.dp),
            risk = MEDIUM,
        )
    }
}

@Preview(name = "RiskLevelHighIndicator", device = PIXEL_4_XL)
@Composable
private fun PreviewRiskLevelHighIndicator() {
    ForexTheme {
        RiskLevelIndicator(
            modifier = Modifier
                .background(ForexTheme.colors.secondarySurface)
                .padding(16.dp),
            risk = HIGH,
        )
    }
}

@Preview(name = "RiskLevelVeryHighIndicator", device = PIXEL_4_XL)
@Composable
private fun PreviewRiskLevelVeryHighIndicator() {
    ForexTheme {
        RiskLevelIndicator(
            modifier = Modifier
                .background(ForexTheme.colors.secondarySurface)
                .padding(16.dp),
            risk = VERY_HIGH,
        )
    }
}
