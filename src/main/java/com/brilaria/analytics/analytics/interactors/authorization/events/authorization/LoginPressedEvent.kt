/*
 * Defines a parameterless analytics event named login_pressed whose only provider key is FIREBASE.
 */
package com.brilaria.analytics.analytics.interactors.authorization.events.authorization

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class LoginPressedEvent : AnalyticsEvent(
    name = "login_pressed",
    keys = listOf(AnalyticsProvider.FIREBASE)
)
