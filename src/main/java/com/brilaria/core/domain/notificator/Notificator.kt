/*
 * Declares the contract for reporting trading and account events: callers invoke one notify method
 * per outcome (order created, changed, closed, cancelled or failed, order sent, demo funds, email,
 * phone, archiving, subscriptions), while observers collect Notification values from a shared
 * stream.
 */
package com.brilaria.core.domain.notificator

import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.notifications.model.Notification
import com.brilaria.core.domain.orders.model.OrderInfo
import kotlinx.coroutines.flow.SharedFlow
import java.math.BigDecimal

interface Notificator {
    /**
     * Typed as a read-only SharedFlow, so consumers can collect it, possibly several at once, but
     * cannot emit through this interface.
     */
    val notificationQueue: SharedFlow<Notification>
    fun notifyOrderChanged(order: OrderInfo)
    fun notifyOrderCreated(order: OrderInfo, isPending: Boolean)
    fun notifyCreateOrderFailed(isPending: Boolean)

    fun notifyOrderClosed(order: OrderInfo, delay: Long)
    fun notifyOrderCloseFailed()

    fun notifyOrderCancelled(order: OrderInfo, delay: Long)

    fun notifyOrderPartiallyClosed(order: OrderInfo)
    fun notifyOrderCancelFailed()

    fun notifyOrderEditFailed()

    fun notifyOrderSent(direction: Int, instrument: Instrument, amount: Double, price: BigDecimal)

    fun notifyDemoFundsAdded(amount: String)
    fun notifyDemoFundsError()

    fun notifyEmailValidated()

    fun notifyAccountArchived()

    fun notifyInstrumentSubscribed()
    fun notifyInstrumentUnsubscribed()

    fun notifyPhoneChanged()
}
