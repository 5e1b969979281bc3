/*
 * Firebase-only event named ViewRegistrationEmailHelpPage with no parameters.
 * onViewRegistrationEmailHelpPage logs it.
 */
package com.brilaria.analytics.analytics.interactors.authorization.events

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class ViewRegistrationEmailHelpPageEvent : AnalyticsEvent(
    name = "ViewRegistrationEmailHelpPage",
    keys = listOf(AnalyticsProvider.FIREBASE)
)
