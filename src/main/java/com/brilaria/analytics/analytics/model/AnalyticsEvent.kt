/*
 * Base type for events: it holds a name, parameters that default to an empty map, and providers
 * that default to every AnalyticsProvider entry.
 */
package com.brilaria.analytics.analytics.model

abstract class AnalyticsEvent(
    name: String,
    val params: Map<String, Any?> = mapOf(),
    keys: List<AnalyticsProvider> = AnalyticsProvider.entries,
) {
    val eventName: String = name
    val providers: List<AnalyticsProvider> = keys
}
