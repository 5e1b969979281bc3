/*
 * Login event named ActionLogin. It passes no parameters and lists Firebase as its only provider.
 */
package com.brilaria.analytics.analytics.interactors.authorization.events

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class GlobalLoginEvent : AnalyticsEvent(
    name = "ActionLogin",
    keys = listOf(AnalyticsProvider.FIREBASE)
)
