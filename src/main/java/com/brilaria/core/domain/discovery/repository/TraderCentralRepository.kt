/*
 * Contract for fetching trade articles for a product type and locale, with optional timeframes, as
 * an Rx Single.
 */
package com.brilaria.core.domain.discovery.repository

import com.brilaria.core.domain.trade.TradeArticles

import io.reactivex.Single

interface TraderCentralRepository {
    fun getTraderCentralArticles(productType: String, locale: String, timeframes: String? = null): Single<TradeArticles>
}
