/*
 * Defines the filter-apply event: the caller's string map becomes its parameters unchanged, and
 * Firebase is the only listed provider.
 */
package com.brilaria.analytics.analytics.interactors.filters.events

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class FilterApplyEvent(
    params: Map<String, String>
): AnalyticsEvent(
    name = "af_filter_apply",
    params = params,
    keys = listOf(AnalyticsProvider.FIREBASE)
)
