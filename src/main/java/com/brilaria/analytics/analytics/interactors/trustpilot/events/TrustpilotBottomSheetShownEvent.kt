/*
 * Defines the event for the Trustpilot bottom sheet being shown, with empty default parameters and
 * Firebase as the only provider.
 */
package com.brilaria.analytics.analytics.interactors.trustpilot.events

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

internal class TrustpilotBottomSheetShownEvent : AnalyticsEvent(
    name = "af_trustpilot_bottomsheet_shown",
    keys = listOf(AnalyticsProvider.FIREBASE)
)
