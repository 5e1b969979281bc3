/*
 * Builds an AnalyticsEvent named "create_real_account" whose single param "af_content" holds the
 * given type string, keyed to FACEBOOK and APPSFLYER.
 */
package com.brilaria.analytics.analytics.interactors.common.events

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class CreateRealAccountEvent(type: String) : AnalyticsEvent(
    name = "create_real_account",
    params = mapOf("af_content" to type),
    keys = listOf(AnalyticsProvider.FACEBOOK, AnalyticsProvider.APPSFLYER),
)
