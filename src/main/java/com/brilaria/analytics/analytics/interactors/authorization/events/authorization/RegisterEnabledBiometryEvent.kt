/*
 * Defines the register_biometry_enabled analytics event with a fixed name, no params, and a
 * provider key list holding only FIREBASE.
 */
package com.brilaria.analytics.analytics.interactors.authorization.events.authorization

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class RegisterEnabledBiometryEvent : AnalyticsEvent(
    name = "register_biometry_enabled",
    keys = listOf(AnalyticsProvider.FIREBASE)
)
