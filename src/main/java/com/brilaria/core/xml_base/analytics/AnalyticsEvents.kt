/*
 * Sends analytics events through the wrapped Analytics, either bare with an empty attribute map
 * or, for a placed order, as the open-trade action with string attributes taken from the order.
 * The companion factory gives Java callers a static way to build one.
 */
package com.brilaria.core.xml_base.analytics

import com.brilaria.core.domain.discovery.Analytics
import com.brilaria.core.domain.instruments.model.PlacedOrder
import kotlin.jvm.JvmStatic

class AnalyticsEvents(private val analytics: Analytics) {

    fun event(event: String) {
        analytics.event(
            event = event,
            attributes = mapOf()
        )
    }

    /**
     * The result is "Pending Success" only for a placed order of type "IFTOUCH", "Trade Success"
     * for other placed orders and "Trade Error" otherwise; side is "sell" for a negative amount
     * and "buy" for zero or more.
     */
    fun openTrade(order: PlacedOrder) {
        analytics.event(
            event = AnalyticsTags.Action.OPEN_TRADE,
            attributes = mapOf(
                "result" to if (order.placed) if (order.type == "IFTOUCH") "Pending Success" else "Trade Success" else "Trade Error",
                "type" to (order.type ?: "Unknown"),
                "instrument" to order.instrument,
                "tp" to if (order.tp == null) "false" else "true",
                "sl" to if (order.sl == null) "false" else "true",
                "amount" to order.amount.toString(),
                "side" to if (order.amount < 0) "sell" else "buy",
            ),
        )
    }

    companion object {
        @JvmStatic
        fun with(analytics: Analytics) = AnalyticsEvents(analytics)
    }
}
