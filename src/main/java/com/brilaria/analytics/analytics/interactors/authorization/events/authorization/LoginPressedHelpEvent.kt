/*
 * Defines the fixed login_help_pressed analytics event, which has no params and lists FIREBASE as
 * its single provider key.
 */
package com.brilaria.analytics.analytics.interactors.authorization.events.authorization

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class LoginPressedHelpEvent : AnalyticsEvent(
    name = "login_help_pressed",
    keys = listOf(AnalyticsProvider.FIREBASE)
)
