/*
 * Turns order, account and watchlist events into snackbar notifications and publishes them one at
 * a time on notificationQueue. Each notify method builds a Notification and wraps it in a
 * NotificationPayload. It resolves text through the Context, and for most order events it looks up
 * the instrument through InstrumentsRepository inside the class scope. Payloads are emitted into
 * internalQueue, whose single collector started in init forwards each one to _notificationQueue
 * and then suspends for that payload's delay. Neither shared flow has a buffer or replay, so
 * senders wait while the forwarder is busy, and notifications emitted while nobody collects
 * notificationQueue are not kept.
 */
package com.brilaria.data.notificator

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarDuration
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.notifications.model.Notification
import com.brilaria.core.domain.notificator.Notificator
import com.brilaria.core.domain.notificator.model.SnackbarType
import com.brilaria.core.domain.orders.model.OrderDirection
import com.brilaria.core.domain.orders.model.OrderInfo
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.utils.Calc
import com.brilaria.core.domain.utils.Numbers
import com.brilaria.core.util.ForexCurrency
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.snackbar.order.FlowOrderDirection
import com.brilaria.designsystem.component.snackbar.order.OrderStatus
import com.brilaria.designsystem.util.toDisplayPrice
import java.math.BigDecimal
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * All work runs in this class's own scope on the injected dispatcher, so every notify method
 * returns without suspending.
 */
internal class SnackbarNotificator(
    private val context: Context,
    private val instrumentsRepository: InstrumentsRepository,
    private val settings: Settings,
    dispatcher: CoroutineDispatcher,
) : Notificator {
    /**
     * SupervisorJob keeps one failing launch, such as an instrument lookup that throws, from
     * cancelling the scope and with it the forwarder and other pending notifications.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + dispatcher)

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * value, and with no collector the value is dropped.
     */
    private val _notificationQueue = MutableSharedFlow<Notification>()
    /**
     * Only the init collector reads this flow, so while it is delaying, each sendNotification
     * coroutine stays suspended in emit, which spaces notifications out.
     */
    private val internalQueue = MutableSharedFlow<NotificationPayload>()

    init {
        // Forwards queued notifications one by one, waiting each payload's delay before the next one
        internalQueue
            .onEach {
                _notificationQueue.emit(it.notification)
                delay(it.delay)
            }
            .launchIn(scope)
    }

    /**
     * Each read gives a read-only view of the same flow, and a collector sees only notifications
     * emitted after it subscribed.
     */
    override val notificationQueue: SharedFlow<Notification>
        get() = _notificationQueue.asSharedFlow()

    override fun notifyOrderCreated(order: OrderInfo, isPending: Boolean) {
        // Launched because the instrument lookup suspends, and sendOrderNotification then launches
        // the emit separately.
        scope.launch {
            sendOrderNotification(
                direction = getOrderDirection(order.direction),
                status = if (isPending) OrderStatus.PENDING else OrderStatus.CREATED,
                id = order.id,
                orderAmount = getOrderAmount(getInstrument(order.symbol), order.openAmount),
                singleUnitPrice = getSingleOrderPrice(order.triggerPrice, order.openPrice)
            )
        }
    }

    override fun notifyCreateOrderFailed(isPending: Boolean) {
        sendSimpleNotification(
            if (isPending) R.string.error_place_pending_order else R.string.error_place_order
        )
    }

    /**
     * The delay does not postpone this notification; it holds back the next queued one after this
     * one is forwarded.
     */
    override fun notifyOrderClosed(order: OrderInfo, delay: Long) {
        scope.launch {
            sendOrderNotification(
                direction = getOrderDirection(order.direction),
                status = OrderStatus.CLOSED,
                id = order.id,
                result = getClosedOrderResult(order),
                delay = delay
            )
        }
    }

    override fun notifyOrderCloseFailed() {
        sendSimpleNotification(R.string.error_order_close)
    }

    /**
     * Carries only the result text from getClosedOrderResult, with no amount or price.
     */
    override fun notifyOrderPartiallyClosed(order: OrderInfo) {
        scope.launch {
            sendOrderNotification(
                direction = getOrderDirection(order.direction),
                status = OrderStatus.PARTIALLY_CLOSED,
                id = order.id,
                result = getClosedOrderResult(order)
            )
        }
    }

    override fun notifyOrderCancelled(order: OrderInfo, delay: Long) {
        scope.launch {
            sendOrderNotification(
                direction = getOrderDirection(order.direction),
                status = OrderStatus.CANCELLED,
                id = order.id,
                orderAmount = getOrderAmount(getInstrument(order.symbol), order.openAmount),
                singleUnitPrice = getSingleOrderPrice(order.triggerPrice, order.openPrice),
                delay = delay
            )
        }
    }

    override fun notifyOrderCancelFailed() {
        sendSimpleNotification(R.string.error_order_cancel)
    }

    override fun notifyOrderChanged(order: OrderInfo) {
        scope.launch {
            sendOrderNotification(
                direction = getOrderDirection(order.direction),
                status = OrderStatus.CHANGED,
                id = order.id,
                orderAmount = getOrderAmount(getInstrument(order.symbol), order.openAmount),
                singleUnitPrice = getSingleOrderPrice(order.triggerPrice, order.openPrice)
            )
        }
    }

    override fun notifyOrderSent(
        direction: Int,
        instrument: Instrument,
        amount: Double,
        price: BigDecimal
    ) {
        // The instrument is passed in, so no lookup or outer launch is needed; the price is shown
        // through BigDecimal.toString and no id is set.
        sendOrderNotification(
            direction = getSentOrderDirection(direction),
            status = OrderStatus.SENT,
            orderAmount = getOrderAmount(instrument, amount),
            singleUnitPrice = price.toString()
        )
    }

    override fun notifyOrderEditFailed() {
        sendSimpleNotification(R.string.error_order_edit)
    }

    override fun notifyDemoFundsAdded(amount: String) {
        // Example: amount "100" becomes the format argument "$100".
        val message =
            context.getString(R.string.add_funds_success, "$DEMO_CURRENCY$amount")
        sendNotification(NotificationPayload(Notification.TextNotification(message)))
    }

    override fun notifyDemoFundsError() {
        sendSimpleNotification(R.string.error_add_funds)
    }

    override fun notifyEmailValidated() {
        // Adds a 300 ms pause after this message before the next queued one is forwarded.
        sendSimpleNotification(R.string.email_validation_success, delay = 300L)
    }

    override fun notifyPhoneChanged() {
        sendSimpleNotification(R.string.phone_validation_success, delay = 300L)
    }

    override fun notifyAccountArchived() {
        sendSimpleNotification(R.string.message_account_archived)
    }

    override fun notifyInstrumentSubscribed() {
        sendSimpleNotification(R.string.instrument_list_toast_favorite_added, SnackbarType.FOLLOWED)
    }

    override fun notifyInstrumentUnsubscribed() {
        sendSimpleNotification(R.string.instrument_list_toast_favorite_removed, SnackbarType.UNFOLLOWED)
    }

    /**
     * Defaults mean no id, amount, price or result, Short duration and no pause after the
     * notification.
     */
    private fun sendOrderNotification(
        direction: FlowOrderDirection,
        status: OrderStatus,
        id: String? = null,
        orderAmount: String? = null,
        singleUnitPrice: String? = null,
        result: String? = null,
        duration: SnackbarDuration = SnackbarDuration.Short,
        delay: Long = 0L
    ) {
        sendNotification(
            NotificationPayload(
                Notification.OrderNotification(
                    duration = duration,
                    direction = direction,
                    status = status,
                    id = id,
                    orderAmount = orderAmount,
                    singleUnitPrice = singleUnitPrice,
                    result = result
                ),
                delay = delay
            )
        )
    }

    /**
     * The text is resolved from the resource at call time, not when shown, and type selects the
     * snackbar style, DEFAULT unless given.
     */
    private fun sendSimpleNotification(
        @StringRes stringResource: Int,
        type: SnackbarType = SnackbarType.DEFAULT,
        delay: Long = 0L
    ) {
        val error = context.getString(stringResource)
        val notification = Notification.TextNotification(error, type)
        sendNotification(NotificationPayload(notification, delay))
    }

    private fun sendNotification(notification: NotificationPayload) {
        // Emitting in a new coroutine keeps callers from suspending while the forwarder waits out
        // an earlier delay.
        scope.launch {
            internalQueue.emit(notification)
        }
    }

    /**
     * Every direction other than BUY maps to SELL.
     */
    private fun getOrderDirection(direction: OrderDirection): FlowOrderDirection {
        return if (direction == OrderDirection.BUY) {
            FlowOrderDirection.BUY
        } else {
            FlowOrderDirection.SELL
        }
    }

    private suspend fun getInstrument(symbol: String): Instrument? = instrumentsRepository.getInstrument(symbol)

    /**
     * The sign is dropped through abs. Example: openAmount -1000.0 with ccy1 EUR and ccy2 USD
     * gives the Calc-formatted 1000.0 followed by " EURUSD". A null instrument gives only 1000.0
     * formatted by Numbers.FORMAT_AMOUNT.
     */
    private fun getOrderAmount(
        instrument: Instrument?,
        openAmount: Double
    ) = instrument?.let {
        "${Calc.getFormattedAmountString(
            settings,
            abs(openAmount),
            instrument
        )} ${instrument.ccy1}${instrument.ccy2}"
    } ?: Numbers.FORMAT_AMOUNT.format(abs(openAmount))

    /**
     * A positive trigger price wins, and zero or a negative one falls back to the open price, e.g.
     * (0.0, 1.105) gives "1.105".
     */
    private fun getSingleOrderPrice(triggerPrice: Double, openPrice: Double): String {
        return if (triggerPrice > 0.0) {
            triggerPrice
        } else {
            openPrice
        }.toString()
    }

    /**
     * Raw direction code 0 is BUY, and any other value, negatives included, is SELL.
     */
    private fun getSentOrderDirection(direction: Int): FlowOrderDirection {
        return if (direction == 0) {
            FlowOrderDirection.BUY
        } else {
            FlowOrderDirection.SELL
        }
    }

    /**
     * Joins sign, currency and absolute profit. Example: pl -12.5 gives "-", then the currency
     * part, then 12.5 through toDisplayPrice, while pl 0.0 gets "+".
     */
    private suspend fun getClosedOrderResult(order: OrderInfo): String {
        val instrument = getInstrument(order.symbol)

        var ccy1: String? = instrument?.ccy1
        val pl = abs(order.pl)
        val plSign = if (order.pl < 0) "-" else "+"
        // A null instrument also takes this branch, because its null type does not equal STOCK,
        // and stock instruments keep ccy1 unchanged.
        if (instrument?.instrumentType != INSTRUMENT_STOCK_TYPE) {
            // Only a three-letter ccy1 is passed to ForexCurrency, and anything else passes null.
            ccy1 = ForexCurrency(
                ccy1?.takeIf { it.length == 3 }
            ).symbol
        }
        // A null currency leaves only the sign and the amount.
        return (plSign + (ccy1 ?: "") + pl.toDisplayPrice())
    }

    /**
     * delay is in milliseconds, since the forwarder passes it straight to delay().
     */
    private data class NotificationPayload(val notification: Notification, val delay: Long = 0L)

    companion object {

        /**
         * Compared with Instrument.instrumentType in getClosedOrderResult to decide whether ccy1
         * goes through ForexCurrency.
         */
        private const val INSTRUMENT_STOCK_TYPE = "STOCK"

        // It is used for notification about adding demo funds.
        private const val DEMO_CURRENCY = "$"
    }
}
