/*
 * Turns the articles in a TradeArticles into list items for the discovery news list, one item per
 * article, and can keep only the items whose trend matches a chosen filter. Each item's trend
 * comes from a numeric opinion, picked by the header's term. Its date label joins a reformatted
 * header date to the raw hour. The two date formatters are instance state that every call shares.
 */
package com.brilaria.core.domain.discovery.model

import com.brilaria.core.domain.trade.Article
import com.brilaria.core.domain.trade.TradeArticles
import com.brilaria.core.domain.trade.getTickerCode
import com.brilaria.designsystem.UiText
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

class DiscoveryNewsMapper @Inject constructor() {

    /**
     * Reads header dates in compact yyyyMMdd form and writes them as dd/MM/yyyy. Both formatters
     * use UTC, so the day cannot shift between parsing and formatting.
     */
    private val sourceDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    private val eventDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    fun mapDataToTradingCentral(
        data: TradeArticles,
        type: ProductType,
        isLatestNews: Boolean = false,
        trend: NewsTrend = NewsTrend.ALL
    ): List<DiscoveryNewsListItem.TradingCentralItem> {
        // takeIf returns null for a non-matching trend, so mapNotNull drops that item. ALL keeps
        // every article, and an empty article list gives an empty list.
        return data.articles.mapNotNull { article ->
            mapToTradingCentral(
                article = article,
                type = type,
                isLatestNews = isLatestNews
            ).takeIf {
                when {
                    trend == NewsTrend.ALL -> true
                    trend == NewsTrend.BULLISH && it.trend == DiscoveryNewsListItem.TradingCentralItem.Trend.BULLISH -> true
                    trend == NewsTrend.BEARISH && it.trend == DiscoveryNewsListItem.TradingCentralItem.Trend.BEARISH -> true
                    trend == NewsTrend.NEUTRAL && it.trend == DiscoveryNewsListItem.TradingCentralItem.Trend.NEUTRAL -> true
                    else -> false
                }
            }
        }
    }

    private fun mapToTradingCentral(
        article: Article,
        type: ProductType,
        isLatestNews: Boolean
    ): DiscoveryNewsListItem.TradingCentralItem {
        val analysis = article.analysis
        val header = analysis?.content?.header
        // A date that fails to parse is logged and becomes null, so the label then shows only the
        // hour.
        val date = header?.date?.let { dateStr ->
            val parsed = runCatching { sourceDateFormat.parse(dateStr) }
                .onFailure { Timber.w(it, "Error parsing analytics event date") }
                .getOrNull()
            parsed?.let { eventDateFormat.format(it) }
        }
        val hour = header?.hour
        // For example, a parsed date gives "dd/MM/yyyy, " followed by the hour, while a missing
        // date gives the hour alone.
        val datePrefix = if (date == null) "" else "$date, "
        val formatDate = "$datePrefix$hour"

        // Latest news prefers the intraday story text as the title, then falls back to the header
        // name, then to an empty string.
        val name = if (isLatestNews) {
            analysis?.content?.story?.intraday ?: header?.name ?: ""
        } else {
            header?.name ?: ""
        }

        // Terms ST and MT select their own watch entry. Any other term, including a null header,
        // uses the intraday entry.
        val opinionKey = when (header?.term) {
            "ST" -> "opinionST"
            "MT" -> "opinionMT"
            else -> "opinionIntraday"
        }

        // If the entry is missing or its value is not an integer, the opinion is 0, which is
        // neutral. For example, "-1" gives BEARISH and "2" gives BULLISH.
        val opinion =
            header?.option?.watch?.find { it.type == opinionKey }?.value?.toIntOrNull() ?: 0
        val trend = when {
            opinion < 0 -> DiscoveryNewsListItem.TradingCentralItem.Trend.BEARISH
            opinion == 0 -> DiscoveryNewsListItem.TradingCentralItem.Trend.NEUTRAL
            else -> DiscoveryNewsListItem.TradingCentralItem.Trend.BULLISH
        }
        // growing is true only for a bullish trend.
        val growing = trend == DiscoveryNewsListItem.TradingCentralItem.Trend.BULLISH

        return DiscoveryNewsListItem.TradingCentralItem(
            title = name,
            source = UiText.DynamicString(TRADING_CENTRAL),
            growing = growing,
            date = formatDate,
            type = type,
            article = article,
            trend = trend,
            code = header?.getTickerCode() ?: "",
            name = header?.name ?: "",
        )
    }

    companion object {
        private const val TRADING_CENTRAL = "Trading Central"
    }
}
