/*
 * Renders one row of a technical-analysis list as a rounded card, with a title, a source-and-date
 * caption and an optional trend icon on the right. The public composable lays out the text column
 * and calls a private icon helper only when a trend value is given. The helper shows direction by
 * tinting and mirroring one shared drawable. A preview shows a sample item inside the theme.
 */
package com.brilaria.feature.self_trading.analytics_news.technical_analysis.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography

@Composable
fun TechnicalAnalysisListItem(
    modifier: Modifier = Modifier,
    title: String,
    source: String,
    date: String,
    trend: Boolean?, // true = up, false = down, null = none
    onClick: () -> Unit = {}
) {
    // Background is applied before padding, so the rounded surface covers the 16 dp inset as well.
    // Clickable also comes before padding, so taps on that inset reach onClick too. SpaceBetween
    // pushes the icon to the far end of the row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = forexColors.secondarySurface,
                shape = RoundedCornerShape(16.dp)
            )
            .noIndicationClickable(onClick = { onClick() })
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = forexTypography.title4SemiBold14.copy(
                    color = forexColors.primaryOnLight
                )
            )
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            // The caption joins the two strings with a bullet, so source "A" and date "B" display
            // as "A • B".
            Text(
                text = "$source \u2022 $date",
                style = forexTypography.caption2Regular12.copy(
                    color = forexColors.primaryOnLight
                )
            )
        }
        // A null trend draws neither an icon nor a placeholder, so the text column has the row to
        // itself.
        if (trend != null) {
            TrendLineIcon(trend)
        }
    }
}


@Composable
private fun TrendLineIcon(up: Boolean) {
    // The tint replaces the drawable's own colours: the success colour for up and the dangerous
    // colour for down.
    val color =
        if (up) ForexTheme.colors.successButtonDefault else ForexTheme.colors.dangerousPrimaryButtonDefault
    // A downward trend is drawn as the same icon flipped vertically
    val scaleY = if (up) 1f else -1f
    // The 40 dp box keeps the icon's footprint fixed while the 24 dp image sits centred inside it.
    Box(
        modifier = Modifier.size(40.dp),
        contentAlignment = Alignment.Center
    ) {
        // By default graphicsLayer scales around the layer centre, so a scaleY of -1 mirrors the
        // image in place without shifting it out of the box.
        Image(
            painter = painterResource(R.drawable.ic_analysis_trendline),
            contentDescription = "Trendline Icon",
            modifier = Modifier
                .graphicsLayer(scaleY = scaleY)
                .size(24.dp),
            colorFilter = ColorFilter.tint(color)
        )
    }
}


@Preview
@Composable
private fun TechnicalAnalysisListItemPreview() {
    ForexTheme {
        // The preview passes trend = false, which exercises the flipped, danger-tinted icon path
        // and leaves onClick at its empty default.
        TechnicalAnalysisListItem(
            title = "20 Experts Say This Year is for Gold. But Which One Will It Produce?",
            source = "TradingView",
            date = "21 Jun, 2024",
            trend = false,
        )
    }
}
