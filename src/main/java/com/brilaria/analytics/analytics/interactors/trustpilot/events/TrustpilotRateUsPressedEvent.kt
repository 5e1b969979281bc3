/*
 * Defines the event for the Trustpilot rate-us press, with empty default parameters and Firebase
 * as the only provider.
 */
package com.brilaria.analytics.analytics.interactors.trustpilot.events

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

internal class TrustpilotRateUsPressedEvent : AnalyticsEvent(
    name = "af_trustpilot_rate_us_pressed",
    keys = listOf(AnalyticsProvider.FIREBASE)
)
