/*
 * Defines the register_pressed_verify_by_sms analytics event, which has no params; FIREBASE is the
 * only entry in its keys.
 */
package com.brilaria.analytics.analytics.interactors.authorization.events.authorization

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class RegisterPressedSmsVerifyEvent : AnalyticsEvent(
    name = "register_pressed_verify_by_sms",
    keys = listOf(AnalyticsProvider.FIREBASE)
)
