/*
 * Describes the demo trade-opening event: it stores the instrument under the af_content key and
 * lists Facebook and AppsFlyer as providers, leaving out Firebase.
 */
package com.brilaria.analytics.analytics.interactors.trading.events

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

internal class OpenDemoTradeEvent(
    instrument: String
): AnalyticsEvent(
    name = "open_demo_trade",
    params = mapOf(
        "af_content" to instrument
    ),
    keys = listOf(
        AnalyticsProvider.FACEBOOK,
        AnalyticsProvider.APPSFLYER
    )
)
