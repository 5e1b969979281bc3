/*
 * Sealed news list-item model that shares name, source, date, type and an optional growing flag;
 * TradingCentralItem adds an article, a three-value trend, and a code and title that default to
 * empty strings.
 */
package com.brilaria.core.domain.discovery.model

import com.brilaria.core.domain.trade.Article
import com.brilaria.designsystem.UiText

sealed class DiscoveryNewsListItem(
    open val name: String,
    open val source: UiText,
    open val growing: Boolean? = null,
    open val date: String,
    open val type: ProductType,
) {
    data class TradingCentralItem(
        override val name: String,
        override val source: UiText,
        override val growing: Boolean? = null,
        override val date: String,
        override val type: ProductType,
        val article: Article,
        val trend: Trend,
        val code: String = "",
        val title: String = "",
    ) : DiscoveryNewsListItem(name, source, growing, date, type) {
        enum class Trend { BULLISH, NEUTRAL, BEARISH }
    }
}
