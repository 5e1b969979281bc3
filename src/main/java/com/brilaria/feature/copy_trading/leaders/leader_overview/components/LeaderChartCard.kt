/*
 * Renders a leader's chart card: a title row with a button that shows the current chart type, a
 * row of period options, then a chart chosen from the model's ChartType. The composable keeps no
 * state of its own. The selected type and period come from the caller, and taps are passed back
 * through onTypeChoose and onPeriodSelected, so the caller must supply new values for the card to
 * change. Two private helpers build the average annotation text, and two previews render the card
 * with sample x values.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.core.common.R
import com.brilaria.core.domain.chart.model.ChartModel
import com.brilaria.core.domain.chart.model.ChartType
import com.brilaria.core.domain.chart.model.suggestedBottomStepSpacing
import com.brilaria.core.domain.chart.model.suggestedLabelFormat
import com.brilaria.designsystem.component.ForexCard
import com.brilaria.designsystem.component.ForexSettingSelectableOption
import com.brilaria.designsystem.component.chart.GainChart
import com.brilaria.designsystem.component.chart.LeaderOverviewChart
import com.brilaria.designsystem.component.chart.RiskHistoryChart
import com.brilaria.designsystem.component.chart.components.LegendComponent
import com.brilaria.designsystem.component.chart.util.RiskUtil
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.util.short
import com.brilaria.feature.copy_trading.leaders.leader_overview.components.mapper.LegendMapper
import com.brilaria.feature.copy_trading.leaders.leader_overview.components.model.LeaderChartPeriod
import com.brilaria.feature.copy_trading.leaders.leader_overview.components.model.LeaderChartType
import kotlin.math.roundToInt

/**
 * The chart that gets drawn follows model.type, not the type parameter; type only supplies the
 * label on the selector button.
 */
@Composable
fun LeaderChartCard(
    modifier: Modifier = Modifier,
    model: ChartModel = ChartModel(),
    type: LeaderChartType = LeaderChartType.FOLLOWERS,
    period: LeaderChartPeriod = LeaderChartPeriod.YEAR,
    onTypeChoose: () -> Unit = {},
    onPeriodSelected: (LeaderChartPeriod) -> Unit = {},
) {
    // animateContentSize animates the card's height when the content below changes, for example
    // from the empty state to the risk chart, which adds a legend above the chart.
    ForexCard(modifier = modifier.animateContentSize()) {

        // The 300dp minimum height keeps the card from shrinking to only the two selector rows
        // when a short chart or the empty state is shown.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp)
                .heightIn(min = 300.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Chart type selection
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.leaders_details_chart_title),
                    color = ForexTheme.colors.primaryOnLight,
                    style = ForexTheme.typography.title3SemiBold16,
                )

                // onTypeChoose carries no value, so picking the next type is left entirely to the
                // caller.
                TextButton(onClick = onTypeChoose) {
                    Text(
                        text = type.title.asString(),
                        color = ForexTheme.colors.primaryOnLight,
                        style = ForexTheme.typography.subtitle1Regular16,
                    )

                    // The chevron is rotated 90 degrees to point sideways. It has no content
                    // description, so screen readers rely on the button's text.
                    Icon(
                        painter = painterResource(id = com.brilaria.designsystem.R.drawable.ic_chevron_16),
                        contentDescription = null,
                        tint = ForexTheme.colors.primaryOnLight,
                        modifier = Modifier
                            .rotate(90f)
                            .padding(4.dp)
                    )
                }
            }

            // Period selection
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Creates one option per LeaderChartPeriod constant, in declaration order. The
                // option equal to period is marked selected, and tapping an option reports that
                // constant, even if it is already selected.
                LeaderChartPeriod.values().forEach {
                    ForexSettingSelectableOption(
                        modifier = Modifier.widthIn(min = 56.dp),
                        text = it.title,
                        selected = it == period,
                        onClick = { onPeriodSelected(it) },
                    )
                }
            }

            // Wrapping the chart in key(model) means that when a model unequal to the previous one
            // arrives, any state the chart composables remember is dropped and created fresh
            // instead of being reused.
            key(model) {
                // An empty yCollection shows the empty state whatever model.type is, so none of
                // the charts receives an empty series.
                if (model.yCollection.isEmpty()) {
                    ChartEmptyState()
                } else {
                    when (model.type) {
                        // These three types share one chart that takes explicit y bounds, a tick
                        // count and an average line labelled with the plain short() value.
                        ChartType.FOLLOWERS,
                        ChartType.BALANCE,
                        ChartType.EQUITY -> LeaderOverviewChart(
                            modifier = Modifier.padding(top = 24.dp),
                            maxY = model.yMax,
                            minY = model.yMin,
                            yTickCount = model.maxYItemCount,
                            yCollection = model.yCollection,
                            xCollection = model.xCollection,
                            averageValue = model.averageValue,
                            averageLabel = formatChartAverageLabel(model.averageValue),
                            xSpacing = model.suggestedBottomStepSpacing,
                            dateFormat = model.suggestedLabelFormat,
                        )
                        // The risk view draws a legend before the chart. Each (risk, label) pair
                        // from LegendMapper is turned into (colour, label) through RiskUtil, so
                        // the legend uses the same mapping RiskUtil provides for risk colours. No
                        // average is passed here.
                        ChartType.RISK -> {
                            LegendComponent(
                                modifier = Modifier.padding(top = 24.dp),
                                list = LegendMapper.riskLegendItems.map { riskToString ->
                                    val (risk, riskString) = riskToString
                                    RiskUtil.riskToColor(risk) to riskString
                                }
                            )
                            RiskHistoryChart(
                                modifier = Modifier.padding(top = 16.dp),
                                maxY = model.yMax,
                                minY = model.yMin,
                                yCollection = model.yCollection,
                                xCollection = model.xCollection,
                                dateFormat = model.suggestedLabelFormat,
                            )
                        }
                        // The gain chart gets no y bounds or tick count, and its average label is
                        // shown as a percentage.
                        ChartType.GAIN -> GainChart(
                            modifier = Modifier.padding(top = 24.dp),
                            yCollection = model.yCollection,
                            xCollection = model.xCollection,
                            averageValue = model.averageValue,
                            averageLabel = formatChartAverageLabelAsPercentage(model.averageValue),
                            spacing = model.suggestedBottomStepSpacing,
                            dateFormat = model.suggestedLabelFormat
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns null when there is no average, so the chart shows no label. Otherwise it joins the
 * annotation string, a space and the value formatted by short(). It is composable only because
 * stringResource needs a composition.
 */
@Composable
private fun formatChartAverageLabel(average: Float?) = if (average == null) null
else stringResource(R.string.leaders_details_chart_avg_annotation) + " " + average.short()

/**
 * Multiplies by 100 and rounds to the nearest whole number. For example, 0.256 becomes 25.6, then
 * 26, giving the annotation followed by "26%". A null average gives a null label.
 */
@Composable
private fun formatChartAverageLabelAsPercentage(average: Float?) = if (average == null) null
else stringResource(R.string.leaders_details_chart_avg_annotation) + " " + "${
    (average * 100).roundToInt()
}%"

/**
 * Previews the card with default type and period and a model that has only x values set.
 */
@Preview
@Composable
@Suppress("Unused")
private fun Preview() {
    LeaderChartCard(
        model = ChartModel(
            xCollection = listOf(
                0.0, 1.0, 1.0, 2.0, 4.0, 1.0
            )
        )
    )
}

@Preview
@Composable
@Suppress("Unused")
private fun PreviewRisk() {
    // Sets only the selector label to RISK. The chart branch still follows the model's own type,
    // which is left at its ChartModel default.
    LeaderChartCard(
        model = ChartModel(
            xCollection = listOf(
                0.0, 1.0, 1.0, 2.0, 4.0, 1.0
            )
        ),
        type = LeaderChartType.RISK
    )
}
