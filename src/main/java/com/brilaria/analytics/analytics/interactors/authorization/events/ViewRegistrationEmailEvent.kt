/*
 * Firebase-only event named ViewRegistrationEmail with no parameters. onViewRegistrationEmail logs
 * it.
 */
package com.brilaria.analytics.analytics.interactors.authorization.events

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class ViewRegistrationEmailEvent : AnalyticsEvent(
    name = "ViewRegistrationEmail",
    keys = listOf(AnalyticsProvider.FIREBASE)
)
