/*
 * Draws one strip of chart controls: a button showing the current chart representation icon that
 * opens settings, a time-frame picker that fills the middle, and a fullscreen button. The caller
 * owns all state. The row only reads selectedTimeFrame and selectedChartType and reports taps
 * through callbacks, so the highlight moves only after the caller passes a new resolution back in.
 * Each segment decides its own highlight by comparing resolutions, and animates when that flag
 * changes.
 */
package com.brilaria.feature.self_trading.trading_chart.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.chart.model.ChartConstants.ChartType
import com.brilaria.core.domain.chart.model.ChartConstants.Resolution
import com.brilaria.core.util.extension.conditional
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.buttons.ForexIconButton
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.component.buttons.model.IconButtonSize
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography
import com.brilaria.feature.self_trading.trading_chart.model.ChartRepresentationType
import com.brilaria.feature.self_trading.trading_chart.model.TimeFramePeriod

@Composable
fun ChartQuickSettingsRow(
    modifier: Modifier = Modifier,
    selectedTimeFrame: Resolution,
    selectedChartType: ChartType,
    onTimeFrameChanged: (Resolution) -> Unit,
    onOpenSettings: () -> Unit,
    onOpenFullscreenTradingChart: () -> Unit,
) {
    // The order of TimeFramePeriod entries sets the left-to-right order of the segments, and
    // remember keeps the array across recompositions.
    val timeFrames = remember { TimeFramePeriod.entries.toTypedArray() }
    // The chart type is mapped on every recomposition, so the settings icon follows
    // selectedChartType.
    val chartRepType = ChartRepresentationType.fromChartType(selectedChartType)

    Row(
        modifier = modifier.padding(horizontal = 12.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ForexIconButton(
            modifier = Modifier,
            icon = chartRepType.icon,
            colorVariant = ColorVariant.SECONDARY,
            buttonSize = IconButtonSize.EXTRA_SMALL,
            onClick = onOpenSettings,
        )
        Spacer(Modifier.width(6.dp))
        // weight(1f) gives the picker all width left after the two buttons and spacers. The
        // padding comes after the background, so the segments sit 2dp inside the rounded track.
        Row(
            modifier = Modifier
                .height(32.dp)
                .background(forexColors.primarySurface, RoundedCornerShape(12.dp))
                .padding(2.dp)
                .weight(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A segment is highlighted when its resolution equals selectedTimeFrame. If no entry
            // matches, the picker shows no highlight.
            timeFrames.forEach { timeFramePeriod: TimeFramePeriod ->
                TimeFrameSelector(
                    timeFrame = timeFramePeriod,
                    selected = timeFramePeriod.resolution == selectedTimeFrame,
                    onTimeFrameChanged = onTimeFrameChanged
                )
            }
        }
        Spacer(Modifier.width(6.dp))

        ForexIconButton(
            modifier = Modifier,
            icon = R.drawable.ic_chart_fullscreen,
            colorVariant = ColorVariant.SECONDARY,
            buttonSize = IconButtonSize.EXTRA_SMALL,
            onClick = onOpenFullscreenTradingChart,
        )
    }
}

@Composable
private fun TimeFrameSelector(
    timeFrame: TimeFramePeriod,
    selected: Boolean,
    onTimeFrameChanged: (Resolution) -> Unit
) {
    // The colour is read here in composable scope and captured by the modifier block below.
    val selectedBackground = forexColors.secondarySurface
    // The content is keyed on the boolean, so a segment animates only when its selected state
    // flips between true and false.
    AnimatedContent(targetState = selected) { isSelected ->
        Text(
            text = timeFrame.title.asString(),
            modifier = Modifier
                .conditional(isSelected) {
                    // The background goes on before the padding, so the highlight covers the
                    // padded area around the text.
                    background(
                        selectedBackground,
                        RoundedCornerShape(10.dp)
                    )
                }
                .padding(horizontal = 8.dp, vertical = 6.dp)
                .noIndicationClickable {
                    // This also fires when the segment is already selected. Whether that tap does
                    // anything is up to the caller.
                    onTimeFrameChanged(timeFrame.resolution)
                },
            color = if (isSelected) forexColors.primaryOnLight else forexColors.secondaryOnLight,
            style = if (isSelected) forexTypography.body2Medium12 else forexTypography.caption2Regular12,
        )
    }
}

/**
 * Shows the row in the theme with five minutes and candles fixed. The callbacks do nothing, so
 * tapping a segment never moves the highlight.
 */
@Composable
private fun ChartQuickSettingsRowPreview() {
    ForexTheme {
        ChartQuickSettingsRow(
            selectedTimeFrame = Resolution.MINUTES_5,
            selectedChartType = ChartType.CANDLE,
            onTimeFrameChanged = {},
            onOpenSettings = { },
            onOpenFullscreenTradingChart = { },
        )
    }
}
