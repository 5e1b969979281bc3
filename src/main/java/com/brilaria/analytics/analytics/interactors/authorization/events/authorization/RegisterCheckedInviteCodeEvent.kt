/*
 * Describes the register_has_invite_code_checked analytics event: a fixed name, no params, and
 * FIREBASE as its sole provider key.
 */
package com.brilaria.analytics.analytics.interactors.authorization.events.authorization

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class RegisterCheckedInviteCodeEvent : AnalyticsEvent(
    name = "register_has_invite_code_checked",
    keys = listOf(AnalyticsProvider.FIREBASE)
)
