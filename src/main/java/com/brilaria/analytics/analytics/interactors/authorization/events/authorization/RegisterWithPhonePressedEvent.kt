/*
 * Defines the parameterless register_with_phone analytics event, keyed to the FIREBASE provider as
 * its only entry.
 */
package com.brilaria.analytics.analytics.interactors.authorization.events.authorization

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class RegisterWithPhonePressedEvent : AnalyticsEvent(
    name = "register_with_phone",
    keys = listOf(AnalyticsProvider.FIREBASE)
)
