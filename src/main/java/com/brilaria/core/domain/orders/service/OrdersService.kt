/*
 * Declares the order operations the domain layer calls. Reads such as open orders and closed-order
 * history come back as Single, and close, cancel and edit actions come back as Completable or as
 * Single<TradeResult>. Callers receive the shared processors through state.
 */
package com.brilaria.core.domain.orders.service

import com.brilaria.core.domain.orders.model.OrderInfo
import com.brilaria.core.domain.orders.model.OrdersHistoryReport
import com.brilaria.core.domain.trade.TradeResult
import com.brilaria.core.util.processors.OptionalBehaviorProcessorWrapper
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import java.math.BigDecimal

interface OrdersService {
  /**
   * Returns the open orders of an account
   *
   * @param accno used to map the correct account for processing actual data.
   * @return the open orders for account with the given `accno`.
   */
  fun getOpenOrders(accno: String?): Single<List<OrderInfo>>

  fun consumeClosedOrderResult()

  fun fetchOpenOrders()

  fun getClosedOrdersList(
    count: Int, accno: String?, symbol: String?,
    fromId: String?, asc: Boolean
  ): Single<OrdersHistoryReport>

  /**
   * slippage may be null. CloseOrderUseCase passes whatever TradeFormatter.getSlippage returned
   * for the order's symbol.
   */
  fun closeOrder(oid: String, slippage: BigDecimal?): Single<TradeResult>

  fun closeAllOrders(): Completable

  fun closeAllOrdersByInstrument(instrument: String): Completable

  fun cancelPendingOrder(oid: String): Completable

  fun editOrder(
    oid: String,
    price: BigDecimal?,
    tp: BigDecimal?,
    sl: BigDecimal?
  ): Completable

  fun placeOrder(
    instrument: String,
    amount: Double,
    price: BigDecimal?,
    tp: BigDecimal?,
    sl: BigDecimal?,
    type: String?,
    slippage: BigDecimal?,
    isOnDemo: Boolean
  ): Single<TradeResult>

  fun conditionallyCloseOrder(
    oid: String,
    amount: Double,
    price: BigDecimal?,
    slippage: BigDecimal?
  ): Single<TradeResult>

  /**
   * Each State built with the default arguments gets its own new processors. A data-class copy()
   * keeps the same processor instances, so anyone subscribed through the original also sees what
   * is emitted through the copy.
   */
  data class State(
    val placedOrderResultProcessor: PublishProcessor<Pair<Boolean, Double>> = PublishProcessor.create(),
    val closedOrderResultProcessor: OptionalBehaviorProcessorWrapper<Boolean> = OptionalBehaviorProcessorWrapper(),
    val ordersUpdateProcessor: PublishProcessor<Unit> = PublishProcessor.create()
  )

  val state: State
}
