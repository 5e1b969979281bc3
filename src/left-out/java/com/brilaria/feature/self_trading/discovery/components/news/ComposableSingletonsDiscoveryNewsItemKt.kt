/*
 * Holds one composable lambda that draws DiscoveryNewsItem for a fixed Trading Central item in its
 * loading state. Because it is stored as an object property, every caller reuses the same lambda
 * instance.
 */
package com.brilaria.feature.self_trading.discovery.components.news

import androidx.compose.runtime.Composable

import com.brilaria.core.domain.discovery.model.DiscoveryNewsListItem
import com.brilaria.core.domain.discovery.model.ProductType
import com.brilaria.core.domain.trade.Article
import com.brilaria.designsystem.UiText

internal object `ComposableSingletons$DiscoveryNewsItemKt` {
    /**
     * The item has isLoading set to true, a bullish stock trend, and an article with id 0.
     */
    val `lambda-1`: @Composable () -> Unit = {
        DiscoveryNewsItem(
            item = DiscoveryNewsListItem.TradingCentralItem(
                title = "GBP/USD",
                tradingIdea = UiText.DynamicString(value = "Trading Central"),
                isLoading = true,
                date = "21/05/2024, 15:28",
                product = ProductType.STOCK,
                trend = DiscoveryNewsListItem.TradingCentralItem.Trend.BULLISH,
                article = Article(articleId = 0, "", null)
            )
        )
    }
}
