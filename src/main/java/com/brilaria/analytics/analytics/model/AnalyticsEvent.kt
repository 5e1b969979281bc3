package com.brilaria.analytics.analytics.model

abstract class AnalyticsEvent(
    val eventName: String,
    val params: Map<String, Any> = mapOf(),
    val providers: List<AnalyticsProvider> = AnalyticsProvider.entries,
)
