/*
 * Retrofit description of the marketplace HTTP API. Each call returns an RxJava Single or
 * Completable that does nothing until subscribed. Every call except login and logout sends the
 * session id in a sid header, which is the header MarketplaceSidInterceptor checks before retrying
 * after a 401. Paths begin with a slash, so Retrofit resolves them against the host of the base
 * URL and drops any path on it.
 */
package com.brilaria.core.network.marketplace

import com.brilaria.core.network.marketplace.model.MarketplaceSessionResponse
import com.brilaria.core.network.model.account_overview.AccountOverviewReportResponse
import com.brilaria.core.network.model.instrument.InstrumentCategoryResponse
import com.brilaria.core.network.model.instrument.InstrumentResponse
import com.brilaria.core.network.model.order.OrderInfoResponse
import com.brilaria.core.network.model.order.OrdersHistoryReportResponse
import com.brilaria.core.network.model.trade.TradeResultResponse

import io.reactivex.Completable
import io.reactivex.Single

import java.math.BigDecimal

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface MarketplaceApi {

    /**
     * The only call that sends no sid; all four values go as form fields.
     */
    @FormUrlEncoded
    @POST("/api/auth/loginWithToken")
    fun login(
        @Field("token") token: String,
        @Field("accno") accno: String,
        @Field("sig") sig: String,
        @Field("client") client: String
    ): Single<MarketplaceSessionResponse>

    @GET("/api/symbols/getTypes")
    fun getInstrumentTypes(
        @Header("sid") sid: String
    ): Single<List<InstrumentCategoryResponse>>

    /**
     * type fills the {type} segment, and Retrofit URL-encodes it.
     */
    @GET("/api/symbols/getList/{type}")
    fun getInstruments(
        @Header("sid") sid: String,
        @Path("type") type: String
    ): Single<List<InstrumentResponse>>

    /**
     * Subscribing uses PUT, while unsubscribe uses POST.
     */
    @PUT("/api/symbols/subscribe")
    @FormUrlEncoded
    fun subscribe(
        @Header("sid") sid: String,
        @Field("symbolName") symbolName: String
    ): Completable

    @POST("/api/symbols/unsubscribe")
    @FormUrlEncoded
    fun unsubscribe(
        @Header("sid") sid: String,
        @Field("symbolName") symbolName: String
    ): Completable

    @PUT("/api/symbols/subscribe/type")
    @FormUrlEncoded
    fun subscribeGroup(
        @Header("sid") sid: String,
        @Field("instrumentType") instrumentType: String,
        @Field("instrumentGroup") groupName: String?
    ): Completable

    /**
     * amount is always sent. price, tp, sl, orderType and slippage are left out when null.
     * BigDecimal values are sent as their toString text.
     */
    @POST("/api/trading/placeOrder")
    @FormUrlEncoded
    fun placeOrder(
        @Header("sid") sid: String,
        @Field("symbol") instrument: String,
        @Field("price") price: BigDecimal?,
        @Field("amount") amount: Double,
        @Field("tp") tp: BigDecimal?,
        @Field("sl") sl: BigDecimal?,
        @Field("orderType") type: String?,
        @Field("slippage") slippage: BigDecimal?
    ): Single<TradeResultResponse>

    @POST("/api/trading/closeOrder")
    @FormUrlEncoded
    fun closeOrder(
        @Header("sid") sid: String,
        @Field("id") id: String,
        @Field("slippage") slippage: BigDecimal?
    ): Single<TradeResultResponse>

    /**
     * Sends no form fields, only the sid header.
     */
    @POST("/api/trading/closeAll")
    fun closeAllOrders(
        @Header("sid") sid: String
    ): Completable

    /**
     * The form field is named instrument, although the parameter is id.
     */
    @FormUrlEncoded
    @POST("/api/trading/closeAllByInstrument")
    fun closeAllOrdersByInstrument(
        @Header("sid") sid: String,
        @Field("instrument") id: String
    ): Completable

    /**
     * closeAmount is always sent; price and slippage are sent only when non-null.
     */
    @FormUrlEncoded
    @POST("/api/trading/conditionallyCloseOrder")
    fun conditionallyCloseOrder(
        @Header("sid") sid: String,
        @Field("id") id: String,
        @Field("closeAmount") amount: Double,
        @Field("price") price: BigDecimal?,
        @Field("slippage") slippage: BigDecimal?
    ): Single<TradeResultResponse>

    /**
     * count and asc are always sent; a null accno, symbol or fromId is left out of the form.
     */
    @FormUrlEncoded
    @POST("/api/reports/getClosedOrdersList")
    @Throws(Exception::class)
    fun getClosedOrdersList(
        @Header("sid") sid: String,
        @Field("count") count: Int,
        @Field("accno") accno: String?,
        @Field("symbol") symbol: String?,
        @Field("fromId") fromId: String?,
        @Field("asc") asc: Boolean
    ): Single<OrdersHistoryReportResponse>

    @POST("/api/trading/cancelPendingOrder")
    @FormUrlEncoded
    fun cancelPendingOrder(
        @Header("sid") sid: String,
        @Field("id") oid: String
    ): Completable

    /**
     * Only the non-null values among price, tp and sl appear in the body.
     */
    @POST("/api/trading/editOrder")
    @FormUrlEncoded
    fun editOrder(
        @Header("sid") sid: String,
        @Field("id") oid: String,
        @Field("price") price: BigDecimal?,
        @Field("tp") tp: BigDecimal?,
        @Field("sl") sl: BigDecimal?
    ): Completable

    /**
     * offset, count, both dates and both flags are always sent; the dates are sent as plain Long
     * numbers.
     */
    @POST("/api/reports/getAccountStatementReport")
    @FormUrlEncoded
    fun getAccountStatementReport(
        @Header("sid") sid: String,
        @Field("offset") offset: Int,
        @Field("count") count: Int,
        @Field("accno") accno: String?,
        @Field("symbol") symbol: String?,
        @Field("fromDate") fromDate: Long,
        @Field("toDate") toDate: Long,
        @Field("closed") closed: Boolean,
        @Field("asc") asc: Boolean,
        @Field("ops") ops: String?
    ): Single<AccountOverviewReportResponse>

    /**
     * The session id goes in the URL path, not a header, so MarketplaceSidInterceptor would not
     * retry this call after a 401.
     */
    @DELETE("/api/auth/sessions/{sid}")
    fun logout(
        @Path("sid") sid: String
    ): Completable

    /**
     * With Retrofit's Rx adapter, a non-2xx reply arrives as an HttpException error instead of
     * completion.
     */
    @POST("/api/auth/checkSid")
    @FormUrlEncoded
    fun checkSession(
        @Header("sid") sid: String,
        @Field("login") login: String
    ): Completable

    @POST("/api/reports/getOpenedOrders")
    @FormUrlEncoded
    fun getOpenedOrders(
        @Header("sid") sid: String,
        @Field("accno") accno: String?
    ): Single<List<OrderInfoResponse>>

    @POST("/api/symbols/setSortIndex")
    @FormUrlEncoded
    fun setSortIndex(
        @Header("sid") sid: String,
        @Field("symbolName") symbolName: String,
        @Field("sortIndex") sortIndex: Int
    ): Completable

    @POST("/api/trading/setEquitySl")
    @FormUrlEncoded
    fun setEquityStopLoss(
        @Header("sid") sid: String,
        @Field("equitySl") equitySl: Double
    ): Completable

    /**
     * Yields an API for the given base URL string.
     */
    interface Factory {
        fun create(url: String): MarketplaceApi
    }
}
