/*
 * Tracks the profit or loss of currently open orders, computed from the latest known tick for each
 * order's symbol. recalculate takes one snapshot of the open orders and switches to the UI
 * scheduler. There it rebuilds the per-order map and the total, and then it disposes its
 * subscription. Between recalculations the getters return the last computed values.
 */
package com.brilaria.data.balance.repository

import com.brilaria.core.domain.balance.repository.AccountBalanceCache
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.ticker.TickProvider
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.core.util.rx.Schedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class AccountBalanceCacheImpl @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val schedulers: Schedulers,
    private val ticksCache: TickProvider,
    private val tradeFormatter: TradeFormatter
) :
    AccountBalanceCache {

    private var disposable: Disposable? = null
    private var totalProfitLoss = 0.0
    private val mOrdersProfitLoss = HashMap<String, Double>()

    override fun recalculate() {
        disposable = ordersRepository.queryAll(OrdersRepository.Selection.Opened)
            .firstOrError()
            .observeOn(schedulers.ui())
            .subscribe(
                { orders ->
                    mOrdersProfitLoss.clear()
                    var realProfitLoss = 0.0
                    // Orders with no tick, or whose result the formatter flags as invalid, are
                    // left out of both the map and the total. They then read back as 0.0.
                    if (!orders.isNullOrEmpty()) {
                        for (order in orders) {
                            val tick = ticksCache.getLatestTick(order.symbol)
                            tick?.let {
                                val pl = tradeFormatter.calculateProfitLoss(it, order)
                                if (!tradeFormatter.isInvalidValue(pl)) {
                                    mOrdersProfitLoss[order.id] = pl
                                    realProfitLoss += pl
                                }
                            }
                        }
                    }
                    // For example, two orders with results 12.5 and -4.0 plus a third order with
                    // no tick give a total of 8.5.
                    totalProfitLoss = realProfitLoss
                    disposable?.dispose()
                }, { error ->
                    Timber.e(error, "Something goes wrong with AccountBalanceCache recalculation")
                    disposable?.dispose()
                })
    }

    /**
     * An id missing from the last recalculation reads as 0.0, which looks the same as a real zero
     * result.
     */
    override fun getOrderProfitLoss(id: String) = mOrdersProfitLoss[id] ?: 0.0

    override fun getTotalProfitLoss() = totalProfitLoss


}
