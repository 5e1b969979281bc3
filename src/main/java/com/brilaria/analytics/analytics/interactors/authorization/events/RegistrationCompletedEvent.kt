/*
 * Builds af_complete_registration with the method string from toConstant. No keys list is passed,
 * so the providers come from AnalyticsEvent's default.
 */
package com.brilaria.analytics.analytics.interactors.authorization.events

import com.brilaria.analytics.analytics.model.AnalyticsEvent

class RegistrationCompletedEvent(
    registrationType: AnalyticsRegistrationType
) : AnalyticsEvent(
    name = "af_complete_registration",
    params = mapOf("af_registration_method" to registrationType.toConstant())
)
