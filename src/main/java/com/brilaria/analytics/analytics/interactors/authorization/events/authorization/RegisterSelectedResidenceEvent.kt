/*
 * Defines the register_country_of_residence_selected analytics event; it records no selected value
 * itself and is keyed to FIREBASE only.
 */
package com.brilaria.analytics.analytics.interactors.authorization.events.authorization

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class RegisterSelectedResidenceEvent : AnalyticsEvent(
    name = "register_country_of_residence_selected",
    keys = listOf(AnalyticsProvider.FIREBASE)
)
