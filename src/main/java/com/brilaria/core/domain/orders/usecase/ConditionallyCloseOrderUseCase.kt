/*
 * Closes an order by a requested amount. It reads the current session and the active account,
 * derives slippage for the order's symbol, converts the amount through that symbol's instrument,
 * and then sends the close request through OrdersService. A missing session or account throws
 * before any request is made, while failures of the close request itself become a notification
 * instead of an exception.
 */
package com.brilaria.core.domain.orders.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.notificator.Notificator
import com.brilaria.core.domain.orders.model.PartiallyCloseParams
import com.brilaria.core.domain.orders.service.OrdersService
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.core.domain.utils.CalcWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class ConditionallyCloseOrderUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val ordersService: OrdersService,
    private val sessionRepository: SessionRepository,
    private val accountsRepository: AccountsRepository,
    private val tradeWrapper: TradeFormatter,
    private val calcWrapper: CalcWrapper,
    private val instrumentsRepository: InstrumentsRepository,
    private val notificator: Notificator,
) : UseCase<PartiallyCloseParams, Unit>(dispatcher) {

    override suspend fun execute(parameters: PartiallyCloseParams) {
        // The awaited session is unwrapped with get(), and a null aborts with
        // IllegalStateException; this sits outside the try, so the caller sees it.
        val session = sessionRepository.getSessionRx().await().get() ?: error("No session")
        val activeAccount = accountsRepository.getActiveAccount() ?: error("No active account")
        // Slippage is looked up from the session's servers, the symbol and the account, with
        // ORDER_TYPE_NONE given as the order type.
        val slippage = tradeWrapper.getSlippage(
            servers = session.servers,
            instrument = parameters.orderSymbol,
            account = activeAccount,
            type = TradeFormatter.ORDER_TYPE_NONE,
        )
        val realAmount = calcWrapper.getRealAmount(
            amount = parameters.amount,
            instrument = instrumentsRepository.getInstrument(parameters.orderSymbol),
        )
        // Only the service call is inside the try, so any Exception it throws is reported as a
        // close failure and execute still returns normally; the third argument is always null.
        try {
            ordersService.conditionallyCloseOrder(
                parameters.id,
                realAmount,
                null,
                slippage
            ).await()
        } catch (e: Exception) {
            notificator.notifyOrderCloseFailed()
        }
    }
}
