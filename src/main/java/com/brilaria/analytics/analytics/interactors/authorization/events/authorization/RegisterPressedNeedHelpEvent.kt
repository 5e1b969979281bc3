/*
 * Defines a fixed analytics event named register_need_help that has no params and a single
 * provider key, FIREBASE.
 */
package com.brilaria.analytics.analytics.interactors.authorization.events.authorization

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class RegisterPressedNeedHelpEvent : AnalyticsEvent(
    name = "register_need_help",
    keys = listOf(AnalyticsProvider.FIREBASE)
)
