/*
 * Logs one event for each Trustpilot prompt interaction: the bottom sheet being shown, the
 * maybe-later choice and the rate-us choice. Each method builds a new parameterless event and
 * passes it straight to the sender, and all three events list Firebase as their only provider.
 */
package com.brilaria.analytics.analytics.interactors.trustpilot

import com.brilaria.analytics.analytics.ForexEventSender
import com.brilaria.analytics.analytics.interactors.trustpilot.events.TrustpilotBottomSheetShownEvent
import com.brilaria.analytics.analytics.interactors.trustpilot.events.TrustpilotMaybeLaterPressedEvent
import com.brilaria.analytics.analytics.interactors.trustpilot.events.TrustpilotRateUsPressedEvent

class TrustpilotAnalyticsInteractor(
    private val sender: ForexEventSender
) {

    fun onTrustpilotBottomSheetShown() {
        sender.log(TrustpilotBottomSheetShownEvent())
    }

    fun onTrustpilotMaybeLaterPressed() {
        sender.log(TrustpilotMaybeLaterPressedEvent())
    }

    fun onTrustpilotRateUsPressed() {
        sender.log(TrustpilotRateUsPressedEvent())
    }
}
