/*
 * AnalyticsEvent "af_rate" that passes the star count unchanged under "af_rating_value", keyed to
 * FACEBOOK and APPSFLYER, with no range check.
 */
package com.brilaria.analytics.analytics.interactors.common.events

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class RateEvent(stars: Int) : AnalyticsEvent(
    name = "af_rate",
    params = mapOf("af_rating_value" to stars),
    keys = listOf(AnalyticsProvider.FACEBOOK, AnalyticsProvider.APPSFLYER)
)
