/*
 * Defines a parameterless analytics event named register_personal_data_filled, keyed to the
 * FIREBASE provider and no other.
 */
package com.brilaria.analytics.analytics.interactors.authorization.events.authorization

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class RegisterFilledPersonalDataEvent : AnalyticsEvent(
    name = "register_personal_data_filled",
    keys = listOf(AnalyticsProvider.FIREBASE)
)
