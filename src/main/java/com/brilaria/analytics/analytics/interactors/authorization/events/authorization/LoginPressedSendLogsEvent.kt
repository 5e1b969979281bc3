/*
 * Defines a constant analytics event, login_send_logs_pressed, with no params; the provider key
 * list holds FIREBASE alone.
 */
package com.brilaria.analytics.analytics.interactors.authorization.events.authorization

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class LoginPressedSendLogsEvent : AnalyticsEvent(
    name = "login_send_logs_pressed",
    keys = listOf(AnalyticsProvider.FIREBASE)
)
