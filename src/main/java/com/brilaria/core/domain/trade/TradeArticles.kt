/*
 * Wraps a list of articles as a single domain value.
 */
package com.brilaria.core.domain.trade

data class TradeArticles(
    val articles: List<Article>
)
