/*
 * Runs order operations against the REST service and maps each response to a domain model. Most
 * operations read the marketplace session id inside Single.defer or Completable.defer. A missing
 * session therefore reaches the subscriber as an error rather than being thrown at call time.
 * getClosedOrdersList is the exception and checks eagerly. Opening and closing orders notify the
 * rate-us repository before the request. Successful places and closes also update tracking and
 * statistics. fetchOpenOrders stores the open orders in the orders repository and keeps at most
 * one fetch subscription alive.
 */
package com.brilaria.data.orders.service

import android.text.TextUtils

import com.brilaria.core.domain.orders.model.OrdersHistoryReport
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.orders.service.OrdersService
import com.brilaria.core.domain.rate_us.repository.RateUsRepository
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.statistics.repository.StatisticsRepository
import com.brilaria.core.network.model.order.OrderInfoResponse
import com.brilaria.core.network.model.order.OrdersHistoryReportResponse
import com.brilaria.core.network.rest.RestService
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.data.utils.extension.toModel
import com.brilaria.deeplinking.DeepLinkingService

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.math.BigDecimal

import kotlinx.coroutines.runBlocking

class OrdersServiceImpl(
    private val schedulers: Schedulers,
    private val sessionRepository: SessionRepository,
    private val restService: RestService,
    private val ordersRepository: OrdersRepository,
    private val deepLinkingService: DeepLinkingService,
    private val statistics: StatisticsRepository,
    private val rateUsRepository: RateUsRepository,
) : OrdersService {

    /**
     * Holds the subscription created by fetchOpenOrders. It is disposed before each new fetch, so
     * only the latest fetch writes to the orders repository.
     */
    private var fetchDisposable: Disposable? = null

    override val state: OrdersService.State = OrdersService.State()

    override fun placeOrder(
        instrument: String,
        amount: Double,
        price: BigDecimal?,
        tp: BigDecimal?,
        sl: BigDecimal?,
        type: String?,
        slippage: BigDecimal?,
        isOnDemo: Boolean,
    ) = Single.defer {
        // runBlocking waits for the suspend call on the subscribing thread before the request is
        // sent. Because this sits inside defer, every subscription, including a resubscribe on
        // retry, notifies again, even if the request later fails.
        runBlocking { rateUsRepository.onOrderOpened() }
        // Throwing inside defer turns into onError for the subscriber. The request is never made
        // without a session.
        val sid = sessionRepository.session?.marketplaceSession?.sid
            ?: throw IllegalArgumentException("No active session")
        restService.placeOrder(
            sid = sid,
            instrument = instrument,
            amount = amount,
            price = price,
            tp = tp,
            sl = sl,
            type = type,
            slippage = slippage
        ).map { it.toModel() }
    }.doOnSuccess {
        // Runs only after the request and the toModel mapping both succeed. isOnDemo picks which
        // one-time event is tracked, and the trade statistic is recorded in either case.
        if (isOnDemo)
            deepLinkingService.trackOneTimeEvent("Trade_success_demo")
        else {
            deepLinkingService.trackOneTimeEvent("Trade_success_real")
        }
        statistics.recordTradeSuccess()
    }

    override fun closeOrder(
        oid: String,
        slippage: BigDecimal?,
    ) = Single.defer {
        runBlocking { rateUsRepository.onOrderClosed() }
        val sid = sessionRepository.session?.marketplaceSession?.sid
            ?: throw IllegalArgumentException("No active session")
        restService.closeOrder(
            sid = sid,
            id = oid,
            slippage = slippage,
        ).map { it.toModel() }
    }.doOnSuccess {
        // Records the close only on success. The rate-us notification above has already happened
        // whatever the outcome.
        statistics.recordOrderClose()
    }

    /**
     * Notifies the rate-us repository like closeOrder but has no success hook, so no close
     * statistic is recorded here.
     */
    override fun closeAllOrders() =
        Completable.defer {
            runBlocking { rateUsRepository.onOrderClosed() }
            val sid = sessionRepository.session?.marketplaceSession?.sid
                ?: throw IllegalArgumentException("No active session")
            restService.closeAllOrders(sid = sid)
        }

    override fun closeAllOrdersByInstrument(instrument: String) =
        Completable.defer {
            runBlocking { rateUsRepository.onOrderClosed() }
            val sid = sessionRepository.session?.marketplaceSession?.sid
                ?: throw IllegalArgumentException("No active session")
            restService.closeAllOrdersByInstrument(sid = sid, instrument = instrument)
        }

    /**
     * Neither this method nor editOrder or cancelPendingOrder notifies the rate-us repository or
     * records statistics.
     */
    override fun conditionallyCloseOrder(
        oid: String,
        amount: Double,
        price: BigDecimal?,
        slippage: BigDecimal?,
    ) = Single.defer {
        val sid = sessionRepository.session?.marketplaceSession?.sid
            ?: throw IllegalArgumentException("No active session")
        restService.conditionallyCloseOrder(
            sid = sid,
            id = oid,
            amount = amount,
            price = price,
            slippage = slippage,
        ).map { it.toModel() }
    }

    override fun editOrder(
        oid: String,
        price: BigDecimal?,
        tp: BigDecimal?,
        sl: BigDecimal?,
    ) = Completable.defer {
        val sid = sessionRepository.session?.marketplaceSession?.sid
            ?: throw IllegalArgumentException("No active session")
        restService.editOrder(
            sid = sid,
            oid = oid,
            price = price,
            tp = tp,
            sl = sl,
        )
    }

    override fun cancelPendingOrder(oid: String) =
        Completable.defer {
            val sid = sessionRepository.session?.marketplaceSession?.sid
                ?: throw IllegalArgumentException("No active session")
            restService.cancelPendingOrder(
                sid = sid,
                oid = oid,
            )
        }

    override fun getOpenOrders(accno: String?) =
        Single.defer {
            val sid = sessionRepository.session?.marketplaceSession?.sid
                ?: throw IllegalArgumentException("No active session")
            // The sid is non-null here but may still be empty. require throws
            // IllegalArgumentException inside defer, so the subscriber receives it as an error.
            require(!TextUtils.isEmpty(sid)) { "Sid must not be empty!" }
            restService.getOpenedOrders(sid = sid, accno = accno)
        }.map { it.map(OrderInfoResponse::toModel) }

    override fun getClosedOrdersList(
        count: Int,
        accno: String?,
        symbol: String?,
        fromId: String?,
        asc: Boolean,
    ): Single<OrdersHistoryReport> {
        // This method is not deferred, so a missing session throws straight to the caller when the
        // method is called, not when the Single is subscribed.
        val sid = sessionRepository.session?.marketplaceSession?.sid
            ?: throw IllegalArgumentException("No active session")
        // A count of zero is rejected together with an empty sid. For example, count = 0 throws a
        // plain Exception before any request is built.
        if (TextUtils.isEmpty(sid) || count == 0) {
            throw Exception("Missing parameters")
        }
        return restService.getClosedOrdersList(sid, count, accno, symbol, fromId, asc).map(OrdersHistoryReportResponse::toModel)
    }

    override fun fetchOpenOrders() {
        fetchDisposable?.dispose()
        // Passing null gives no account number to the REST call. Only a success consumer is given,
        // so an error has no handler here and goes to RxJava's global error handling.
        fetchDisposable = getOpenOrders(null)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.io())
            .subscribe(ordersRepository::addOpenOrders)
    }

    override fun consumeClosedOrderResult() {
        // Clears the shared result processor in state, so a consumed close result is not delivered
        // again.
        state.closedOrderResultProcessor.clear()
    }
}
