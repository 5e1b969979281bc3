/*
 * Implements MarketplaceApi without any network access. Every call logs a warning through Timber
 * and returns a Single or Completable that fails with an HttpException carrying status 401 and the
 * body text "MarketplaceApi is not initialized". Because the error is an ordinary 401
 * HttpException, callers handle it through the same path as a session rejected by the real API.
 * The warning and the exception are created when the method is called, even if the result is never
 * subscribed.
 */
package com.brilaria.core.network.marketplace

import android.content.Context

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

import okhttp3.ResponseBody

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

/**
 * Every override ignores its arguments.
 */
class MarketplaceApiNoSession(
    val context: Context
) : MarketplaceApi {
    override fun login(token: String, accno: String, sig: String, client: String): Single<MarketplaceSessionResponse> {
        // Runs on every call, before any subscription.
        log()
        // A new exception is built for each call, so errors from separate calls are distinct
        // objects.
        return Single.error(generateException())
    }

    override fun getInstrumentTypes(sid: String): Single<List<InstrumentCategoryResponse>> {
        log()
        return Single.error(generateException())
    }

    override fun getInstruments(sid: String, type: String): Single<List<InstrumentResponse>> {
        log()
        return Single.error(generateException())
    }

    override fun subscribe(sid: String, symbolName: String): Completable {
        log()
        return Completable.error(generateException())
    }

    override fun unsubscribe(sid: String, symbolName: String): Completable {
        log()
        return Completable.error(generateException())
    }

    override fun subscribeGroup(sid: String, instrumentType: String, groupName: String?): Completable {
        log()
        return Completable.error(generateException())
    }

    override fun placeOrder(
        sid: String,
        instrument: String,
        price: BigDecimal?,
        amount: Double,
        tp: BigDecimal?,
        sl: BigDecimal?,
        type: String?,
        slippage: BigDecimal?
    ): Single<TradeResultResponse> {
        log()
        return Single.error(generateException())
    }

    override fun closeOrder(sid: String, id: String, slippage: BigDecimal?): Single<TradeResultResponse> {
        log()
        return Single.error(generateException())
    }

    override fun closeAllOrders(sid: String): Completable {
        log()
        return Completable.error(generateException())
    }

    override fun closeAllOrdersByInstrument(sid: String, instrument: String): Completable {
        log()
        return Completable.error(generateException())
    }

    override fun conditionallyCloseOrder(
        sid: String,
        id: String,
        amount: Double,
        price: BigDecimal?,
        slippage: BigDecimal?
    ): Single<TradeResultResponse> {
        log()
        return Single.error(generateException())
    }

    override fun getClosedOrdersList(
        sid: String,
        count: Int,
        accno: String?,
        symbol: String?,
        fromId: String?,
        asc: Boolean
    ): Single<OrdersHistoryReportResponse> {
        log()
        return Single.error(generateException())
    }

    override fun cancelPendingOrder(sid: String, oid: String): Completable {
        log()
        return Completable.error(generateException())
    }

    override fun editOrder(sid: String, oid: String, price: BigDecimal?, tp: BigDecimal?, sl: BigDecimal?): Completable {
        log()
        return Completable.error(generateException())
    }

    override fun getAccountStatementReport(
        sid: String,
        offset: Int,
        count: Int,
        accno: String?,
        symbol: String?,
        fromDate: Long,
        toDate: Long,
        closed: Boolean,
        asc: Boolean,
        ops: String?
    ): Single<AccountOverviewReportResponse> {
        log()
        return Single.error(generateException())
    }

    /**
     * This fails with 401 like the other methods, although the real logout sends no sid header.
     */
    override fun logout(sid: String): Completable {
        log()
        return Completable.error(generateException())
    }

    override fun checkSession(sid: String, login: String): Completable {
        log()
        return Completable.error(generateException())
    }

    override fun getOpenedOrders(sid: String, accno: String?): Single<List<OrderInfoResponse>> {
        log()
        return Single.error(generateException())
    }

    override fun setSortIndex(sid: String, symbolName: String, sortIndex: Int): Completable {
        log()
        return Completable.error(generateException())
    }

    override fun setEquityStopLoss(sid: String, equitySl: Double): Completable {
        log()
        return Completable.error(generateException())
    }

    /**
     * Response.error only accepts codes of 400 and above, so 401 is valid. HttpException then
     * reports code() as 401, and the message text can be read from the response's errorBody().
     */
    private fun generateException() =
        HttpException(
            Response.error<ResponseBody>(
                401,
                ResponseBody.create(null, "MarketplaceApi is not initialized")
            )
        )

    private fun log() {
        // The warning uses the same text as the error body, so log lines and errors can be
        // matched.
        Timber.w("MarketplaceApi is not initialized")
    }
}
