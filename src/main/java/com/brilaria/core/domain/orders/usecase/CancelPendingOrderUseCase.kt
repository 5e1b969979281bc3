/*
 * Cancels one pending order, using the order id as the parameter, on the injected IO dispatcher,
 * and turns any failure into a close-failed notification.
 */
package com.brilaria.core.domain.orders.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.notificator.Notificator
import com.brilaria.core.domain.orders.service.OrdersService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class CancelPendingOrderUseCase @Inject constructor(
  @IoDispatcher dispatcher: CoroutineDispatcher,
  private val ordersService: OrdersService,
  private val notificator: Notificator
) : UseCase<String, Unit>(dispatcher) {

  override suspend fun execute(parameters: String) {
    // execute still returns normally after a failed cancel, and notifyOrderCloseFailed is the only
    // sign of the failure.
    try {
      ordersService.cancelPendingOrder(parameters).await()
    } catch (e: Exception) {
      notificator.notifyOrderCloseFailed()
    }
  }

}
