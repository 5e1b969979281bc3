/*
 * Declares one Retrofit GET that returns a trade-articles feed as an RxJava Single, with every
 * filter passed as an optional query parameter.
 */
package com.brilaria.core.network.rest.analytics

import com.brilaria.core.network.model.trade.TradeArticlesResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface AnalyticsApi {

    /**
     * The token is marked encoded, so Retrofit puts it into the URL as given without
     * percent-encoding it; any null argument is left out of the query.
     */
    @GET("ws_ta.asmx/GetFeed")
    fun getTraderCentralArticles(
        @Query("token", encoded = true) token: String?,
        @Query("term") term: String?,
        @Query("culture") culture: String?,
        @Query("days") days: String?,
        @Query("last_ta") lastTA: String?,
        @Query("product") product: String?,
        @Query("type_product") productType: String?,
        @Query("partner") partner: String?,
    ): Single<TradeArticlesResponse>

}
