/*
 * Logs a trade-opening event through the sender and uses a flag to choose between the demo and
 * real event classes. Both classes carry the instrument under the same parameter key and list the
 * same two providers, so only the event name differs.
 */
package com.brilaria.analytics.analytics.interactors.trading

import com.brilaria.analytics.analytics.ForexEventSender
import com.brilaria.analytics.analytics.interactors.trading.events.OpenDemoTradeEvent
import com.brilaria.analytics.analytics.interactors.trading.events.OpenRealTradeEvent

class TradingAnalyticsInteractor(
    private val sender: ForexEventSender
) {

    fun onOpenTrade(
        instrument: String,
        isDemo: Boolean,
    ) {
        // A true flag yields open_demo_trade and a false flag yields open_real_trade, and both
        // carry the same instrument string.
        if (isDemo) {
            onDemoTrade(instrument)
        } else {
            onRealTrade(instrument)
        }
    }

    private fun onRealTrade(instrument: String) {
        sender.log(OpenRealTradeEvent(instrument))
    }

    private fun onDemoTrade(instrument: String) {
        sender.log(OpenDemoTradeEvent(instrument))
    }
}
