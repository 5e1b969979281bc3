/*
 * Closes every order through OrdersService on the injected IO dispatcher, and reports any failure
 * with the same notification used for a single close.
 */
package com.brilaria.core.domain.orders.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.notificator.Notificator
import com.brilaria.core.domain.orders.service.OrdersService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class CloseAllOrdersUseCase @Inject constructor(
  @IoDispatcher dispatcher: CoroutineDispatcher,
  private val ordersService: OrdersService,
  private val notificator: Notificator
) : UseCase<Unit, Unit>(dispatcher) {

  override suspend fun execute(parameters: Unit) {
    // await suspends until the Completable finishes. An error it emits is thrown here, caught, and
    // not rethrown.
    try {
      ordersService.closeAllOrders().await()
    } catch (e: Exception) {
      notificator.notifyOrderCloseFailed()
    }
  }

}
