/*
 * Fetches trading articles from the REST service with fixed request parameters. It fills in a
 * default timeframe list and narrows the locale to Russian or English, then maps the response into
 * the domain TradeArticles model.
 */
package com.brilaria.data.analytics.repository

import com.brilaria.core.domain.discovery.repository.TraderCentralRepository
import com.brilaria.core.domain.trade.TradeArticles
import com.brilaria.core.network.rest.RestService
import com.brilaria.data.utils.extension.toModel
import io.reactivex.Single

class TraderCentralRepositoryImpl(
    private val api: RestService
) : TraderCentralRepository {

    companion object {
        private const val TOKEN = "YOUR_TRADER_CENTRAL_TOKEN"
        private const val TERM = "Intraday,ST,MT"
        private const val DAYS = "1"
        private const val LASTTA = "1"
        private const val PRODUCT = "null"
        private const val PARTNER = "YOUR_PARTNER_ID"
    }

    /**
     * A null timeframes falls back to TERM. A locale of "ru" stays "ru", while any other value,
     * such as "de", is sent as "en".
     */
    override fun getTraderCentralArticles(
        productType: String,
        locale: String,
        timeframes: String?
    ): Single<TradeArticles> =
        api.getTraderCentralArticles(
            TOKEN,
            timeframes ?: TERM,
            if (locale == "ru") "ru" else "en",
            DAYS,
            LASTTA,
            PRODUCT,
            productType,
            PARTNER
        ).map { it.toModel() }

}
