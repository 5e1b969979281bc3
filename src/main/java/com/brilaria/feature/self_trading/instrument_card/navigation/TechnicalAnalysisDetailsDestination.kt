/*
 * Kotlinx-serializable navigation destination carrying instrument and article names plus the whole
 * Article, so Article must be serializable too.
 */
package com.brilaria.feature.self_trading.instrument_card.navigation

import com.brilaria.core.domain.trade.Article
import kotlinx.serialization.Serializable

@Serializable
data class TechnicalAnalysisDetailsDestination(
    val instrumentName: String,
    val articleName: String,
    val article: Article
)
