package com.brilaria.analytics.analytics.interactors.filters.events

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

/**
 * Caller params are sent as given, to Firebase only.
 */
class FilterApplyEvent(
    params: Map<String, String>
): AnalyticsEvent(
    eventName = "af_filter_apply",
    params = params,
    providers = listOf(AnalyticsProvider.FIREBASE)
)
