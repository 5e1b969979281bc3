/*
 * Places one order through the orders service and, once the service answers, reports the opened
 * trade to analytics. The Rx request is turned into a suspending call by await and is limited by a
 * 30-second timeout. The caller gets the order's value or its failure as a Result<TradeResult>.
 */
package com.brilaria.core.domain.instruments.usecase

import com.brilaria.analytics.analytics.interactors.trading.TradingAnalyticsInteractor
import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.FlowUseCase
import com.brilaria.core.domain.orders.service.OrdersService
import com.brilaria.core.domain.trade.TradeResult
import com.brilaria.core.domain.utils.result.Result
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class PlaceOrderUseCase @Inject constructor(
    private val ordersService: OrdersService,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val tradingAnalyticsInteractor: TradingAnalyticsInteractor
) : FlowUseCase<TradeResult>(dispatcher) {

    suspend operator fun invoke(
        instrument: String, amount: Double,
        price: BigDecimal?, tp: BigDecimal?, sl: BigDecimal?,
        type: String?, slippage: BigDecimal?, isOnDemo: Boolean
    ): Result<TradeResult> = forResult {
        // An update signal is offered to the orders state processor before the order request is
        // made.
        ordersService.state.ordersUpdateProcessor.offer(Unit)

        ordersService.placeOrder(
            instrument = instrument,
            amount = amount, price = price, tp = tp,
            sl = sl, type = type,
            slippage = slippage, isOnDemo = isOnDemo
        ).timeout(30, TimeUnit.SECONDS).await().also {
            // Logging sits in also after await, so it runs only when the service emits within 30
            // seconds; a timeout or an error throws out of await first, and no analytics event is
            // sent.
            logEvents(instrument, isOnDemo)
        }
    }

    private fun logEvents(instrument: String, isOnDemo: Boolean) {
        tradingAnalyticsInteractor.onOpenTrade(instrument, isOnDemo)
    }
}
