/*
 * Fixed AnalyticsEvent "verification_documents_sent" that takes no arguments, is keyed to FACEBOOK
 * and APPSFLYER, and leaves params at the default.
 */
package com.brilaria.analytics.analytics.interactors.common.events

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class VerificationDocumentSent() : AnalyticsEvent(
    name = "verification_documents_sent",
    keys = listOf(AnalyticsProvider.FACEBOOK, AnalyticsProvider.APPSFLYER)
)
