/*
 * Defines the event for the Trustpilot maybe-later press, with empty default parameters and
 * Firebase as the only provider.
 */
package com.brilaria.analytics.analytics.interactors.trustpilot.events

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

internal class TrustpilotMaybeLaterPressedEvent : AnalyticsEvent(
    name = "af_trustpilot_maybe_later_pressed",
    keys = listOf(AnalyticsProvider.FIREBASE)
)
