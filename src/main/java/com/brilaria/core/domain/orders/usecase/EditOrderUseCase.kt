/*
 * Edits an order's price, take-profit and stop-loss by awaiting the service call inside forResult,
 * so the call's outcome is returned as a Result.
 */
package com.brilaria.core.domain.orders.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.FlowUseCase
import com.brilaria.core.domain.orders.service.OrdersService
import com.brilaria.core.domain.utils.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import java.math.BigDecimal
import javax.inject.Inject

class EditOrderUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val ordersService: OrdersService,
) : FlowUseCase<Unit>(dispatcher) {

    suspend operator fun invoke(
        id: String?,
        price: BigDecimal?,
        tp: BigDecimal?,
        sl: BigDecimal?,
    ): Result<Unit> {
        // The nullable price, tp and sl are passed to editOrder as given; a null id fails the
        // result.
        return forResult {
            // requireNotNull throws IllegalArgumentException inside forResult, so a null id never
            // reaches the service.
            ordersService.editOrder(
                oid = requireNotNull(id),
                price = price,
                tp = tp,
                sl = sl,
            ).await()
        }
    }
}
