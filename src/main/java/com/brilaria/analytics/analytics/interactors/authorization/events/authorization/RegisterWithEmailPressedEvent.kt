/*
 * Defines the parameterless register_with_email analytics event, whose provider key list contains
 * FIREBASE and nothing else.
 */
package com.brilaria.analytics.analytics.interactors.authorization.events.authorization

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class RegisterWithEmailPressedEvent : AnalyticsEvent(
    name = "register_with_email",
    keys = listOf(AnalyticsProvider.FIREBASE)
)
