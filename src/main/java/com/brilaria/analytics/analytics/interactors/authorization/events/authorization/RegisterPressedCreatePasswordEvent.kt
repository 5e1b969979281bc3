/*
 * Defines the register_create_password_pressed analytics event; every instance is identical, with
 * no params and FIREBASE as its only key.
 */
package com.brilaria.analytics.analytics.interactors.authorization.events.authorization

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class RegisterPressedCreatePasswordEvent : AnalyticsEvent(
    name = "register_create_password_pressed",
    keys = listOf(AnalyticsProvider.FIREBASE)
)
