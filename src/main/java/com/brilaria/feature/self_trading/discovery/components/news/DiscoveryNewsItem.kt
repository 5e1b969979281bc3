/*
 * Renders one Trading Central news entry as a tappable rounded card, with the title above a source
 * and date line and a trend icon at the end. A remembered interaction source feeds both the click
 * handler and a pressed-state flag, and that flag picks the card's background colour. The private
 * icon extension maps the item's trend to a drawable, and the previews show the card in light and
 * dark themes.
 */
package com.brilaria.feature.self_trading.discovery.components.news

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.discovery.model.DiscoveryNewsListItem
import com.brilaria.core.domain.discovery.model.ProductType
import com.brilaria.core.domain.trade.Article
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun DiscoveryNewsItem(
    modifier: Modifier = Modifier,
    item: DiscoveryNewsListItem.TradingCentralItem,
    onClick: () -> Unit = {},
) {

    // remember keeps one MutableInteractionSource across recompositions; creating a new one on
    // each pass would drop the press in progress and reset the pressed flag.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // The returned State turns true while a press is held, and reading pressed.value below makes
    // the card recompose with the other background colour.
    val pressed = interactionSource.collectIsPressedAsState()

    // Modifier order matters here: padding comes last, so both the clickable area and the
    // background cover the padded edge, and the background reuses the 16dp clip shape so its
    // corners match the clip.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .noIndicationClickable(
                interactionSource = interactionSource,
                onClick = onClick
            )
            .background(
                color = if (pressed.value) ForexTheme.colors.pressedOnSurface
                else ForexTheme.colors.primarySurface,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // weight(1f) gives the text column all the width the icon leaves, so a long title wraps
        // instead of pushing the icon off the card.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.name,
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.title4SemiBold14,
                modifier = Modifier.padding(bottom = 8.dp)
            )
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The source and date are joined by a bullet with two spaces on each side, so the
                // preview data gives "Trading Central  •  21/05/2024, 15:28".
                Text(
                    text = "${item.source.asString()}  \u2022  ${item.date}",
                    color = ForexTheme.colors.secondaryOnLight,
                    style = ForexTheme.typography.caption2Regular12
                )
            }
        }
        // A null contentDescription marks the trend icon as decorative, so accessibility services
        // skip it.
        Image(
            modifier = Modifier
                .padding(8.dp)
                .size(24.dp),
            painter = painterResource(item.icon()),
            contentDescription = null
        )
    }
}

/**
 * The when is an expression over the Trend enum, so it must be exhaustive, and adding a Trend
 * value breaks compilation until it is mapped here.
 */
@DrawableRes
private fun DiscoveryNewsListItem.TradingCentralItem.icon() =
    when (trend) {
        DiscoveryNewsListItem.TradingCentralItem.Trend.BULLISH ->
            R.drawable.ic_analysis_trendline
        DiscoveryNewsListItem.TradingCentralItem.Trend.NEUTRAL ->
            R.drawable.ic_neutral_trand
        DiscoveryNewsListItem.TradingCentralItem.Trend.BEARISH ->
            R.drawable.ic_analysis_trendline_down
    }

@Preview
@Composable
private fun DiscoveryListItemPreview() {
    DiscoveryNewsItem(
        item = DiscoveryNewsListItem.TradingCentralItem(
            "GBP/USD",
            UiText.DynamicString("Trading Central"),
            true,
            date = "21/05/2024, 15:28",
            type = ProductType.STOCK,
            article = Article(id = 0),
            trend = DiscoveryNewsListItem.TradingCentralItem.Trend.BULLISH
        )
    )
}

/**
 * The two Preview annotations render this composable twice, once by default and once in night mode
 * under the "night" group, and ForexTheme(darkTheme = true) forces dark colours in both.
 */
@Preview
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    group = "night"
)
@Composable
private fun DiscoveryListItemPreviewDark() {
    ForexTheme(darkTheme = true) {
        DiscoveryNewsItem(
            item = DiscoveryNewsListItem.TradingCentralItem(
                "GBP/USD",
                UiText.DynamicString("Trading Central"),
                true,
                date = "21/05/2024, 15:28",
                type = ProductType.STOCK,
                article = Article(id = 0),
                trend = DiscoveryNewsListItem.TradingCentralItem.Trend.BULLISH
            )
        )
    }
}

/**
 * Same data as the first preview, except the third positional argument is false.
 */
@Preview
@Composable
private fun DiscoveryListItemDownPreview() {
    DiscoveryNewsItem(
        item = DiscoveryNewsListItem.TradingCentralItem(
            "GBP/USD",
            UiText.DynamicString("Trading Central"),
            false,
            date = "21/05/2024, 15:28",
            type = ProductType.STOCK,
            article = Article(id = 0),
            trend = DiscoveryNewsListItem.TradingCentralItem.Trend.BULLISH
        )
    )
}
