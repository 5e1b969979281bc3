/*
 * Checks an order request, signs its size by direction and sends it through PlaceOrderUseCase. It
 * then turns the Result into a PlacedOrder. The steps run in a fixed order: amount step check,
 * optional stop-loss and take-profit validation, session lookup, slippage, the sent notification,
 * placement, and then either a failure notification or an instrument subscription. Validation or
 * session problems throw RequestOrderError before anything is sent. A failed placement does not
 * throw; it comes back as a PlacedOrder with placed false.
 */
package com.brilaria.core.domain.instruments.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.instruments.model.PlacedOrder
import com.brilaria.core.domain.instruments.model.RequestOrderData
import com.brilaria.core.domain.instruments.model.RequestOrderError
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.notificator.Notificator
import com.brilaria.core.domain.orders.OrdersValidatorWrapper
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.core.domain.utils.result.Result
import com.brilaria.core.domain.utils.toApiExceptionError
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class RequestOrderUseCase @Inject constructor(
    private val placeOrderUseCase: PlaceOrderUseCase,
    private val settingsWrapper: Settings,
    private val ordersValidatorWrapper: OrdersValidatorWrapper,
    private val tradeWrapper: TradeFormatter,
    private val sessionRepository: SessionRepository,
    private val accountsRepository: AccountsRepository,
    private val notificator: Notificator,
    private val instrumentRepository: InstrumentsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<RequestOrderData, PlacedOrder>(dispatcher) {

    override suspend fun execute(parameters: RequestOrderData): PlacedOrder {
        val amount = parameters.amount
        val price = parameters.price
        val tp = parameters.tp
        val sl = parameters.sl
        val type = parameters.type
        val instrument = parameters.instrument
        val tick = parameters.tick
        val direction = parameters.direction
        // Both doubles go through BigDecimal.valueOf, which uses their decimal text. So amount 0.3
        // with step 0.1 leaves a remainder of 0.0 and passes, while 0.25 with step 0.1 leaves 0.05
        // and throws DivisibleBy. compareTo is used because equals would treat 0.0 and 0 as
        // different by scale.
        if (BigDecimal.valueOf(amount).remainder(BigDecimal.valueOf(instrument.step)).compareTo(BigDecimal.ZERO) != 0) {
            throw RequestOrderError.DivisibleBy
        }
        // Stop-loss and take-profit are checked only when this setting is on; whether the type is
        // "IFTOUCH" is passed to the validator as a flag.
        if (settingsWrapper.slTpValidation) {
            val validationResult =
                ordersValidatorWrapper.validate(
                    tick,
                    direction,
                    price,
                    tp,
                    sl,
                    instrument.scale,
                    type == "IFTOUCH",
                    true
                )
            // Branch order matters: when both errors are present they are thrown together as one
            // InvalidSlTp, otherwise a single error is thrown. With no errors nothing is thrown
            // and the order goes ahead.
            when {
                validationResult.hasSLError() && validationResult.hasTPError() -> {
                    throw RequestOrderError.InvalidSlTp(
                        validationResult.slError,
                        validationResult.tpError
                    )
                }
                validationResult.hasSLError() -> {
                    throw RequestOrderError.InvalidSl(
                        validationResult.slError
                    )
                }
                validationResult.hasTPError() -> {
                    throw RequestOrderError.InvalidTp(
                        validationResult.tpError
                    )
                }
            }
        }
        // Direction 0 keeps the amount positive; any other direction negates it
        val tradeSize = if (direction == 0) amount else -amount
        // A missing session aborts with RequestOrderError.Other, before any notification or
        // request.
        val session =
            sessionRepository.getSessionRx().await().get()
                ?: throw RequestOrderError.Other
        val slippage =
            tradeWrapper.getSlippage(
                session.servers,
                instrument.name,
                session.active,
                type
            )
        // The sent notification fires before placement, so it is shown even when the request later
        // fails.
        notificator.notifyOrderSent(
            direction = direction,
            instrument = instrument,
            price = price,
            amount = amount
        )
        // The signed tradeSize is sent, so direction 1 with amount 2.0 places -2.0. The demo flag
        // is read from the current account at call time.
        val result = placeOrderUseCase(
            instrument = instrument.name,
            amount = tradeSize,
            price = price,
            tp = tp,
            sl = sl,
            type = type,
            slippage = slippage,
            isOnDemo = accountsRepository.isCurrentAccountDemo()
        )

        // A success records the signed tradeSize. An error keeps the unsigned amount and takes its
        // message from the converted API error.
        val placedOrder = when (result) {
            is Result.Success -> {
                PlacedOrder(
                    amount = tradeSize,
                    placed = true,
                    instrument = instrument.name,
                    tp = tp,
                    sl = sl,
                    type = type,
                    errorMessage = null
                )
            }
            is Result.Error -> {
                PlacedOrder(
                    amount = amount,
                    placed = false,
                    instrument = instrument.name,
                    tp = tp,
                    sl = sl,
                    type = type,
                    errorMessage = result.throwable.toApiExceptionError().message
                )
            }
        }

        // A non-null error message marks failure. The failure notification is told whether an
        // order type was given, and only a successful order subscribes to the instrument.
        if (placedOrder.errorMessage != null) {
            notificator.notifyCreateOrderFailed(type != null)
        } else {
            instrumentRepository.subscribeInstrument(instrument.name, false)
        }
        return placedOrder
    }
}
