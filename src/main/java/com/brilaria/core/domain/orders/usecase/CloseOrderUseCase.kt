/*
 * Closes one order. It loads the current session and the active account, asks TradeFormatter for
 * the slippage using the session servers, the order symbol and ORDER_TYPE_NONE, then closes the
 * order by id with that slippage.
 */
package com.brilaria.core.domain.orders.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.notificator.Notificator
import com.brilaria.core.domain.orders.model.CloseOrderParams
import com.brilaria.core.domain.orders.service.OrdersService
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.trade.TradeFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class CloseOrderUseCase @Inject constructor(
  @IoDispatcher dispatcher: CoroutineDispatcher,
  private val ordersService: OrdersService,
  private val sessionRepository: SessionRepository,
  private val accountsRepository: AccountsRepository,
  private val tradeWrapper: TradeFormatter,
  private val notificator: Notificator
) : UseCase<CloseOrderParams, Unit>(dispatcher) {

  override suspend fun execute(parameters: CloseOrderParams) {
    // A missing session or a missing active account throws IllegalStateException before the try
    // block, so these cases reach the caller and produce no notification.
    val session =
      sessionRepository.getSessionRx().await().get() ?: throw IllegalStateException("No session")
    val activeAccount =
      accountsRepository.getActiveAccount() ?: throw IllegalStateException("No active account")
    val slippage = tradeWrapper.getSlippage(
      session.servers,
      parameters.orderSymbol,
      activeAccount,
      TradeFormatter.ORDER_TYPE_NONE
    )

    // Only the close call is guarded here. Errors from the session, account or slippage lookups
    // are not caught by this block.
    try {
      ordersService.closeOrder(parameters.orderId, slippage).await()
    } catch (e: Exception) {
      notificator.notifyOrderCloseFailed()
    }
  }

}
