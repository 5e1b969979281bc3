/*
 * Fixed AnalyticsEvent named "ViewSettings", keyed only to FIREBASE, with params left to the
 * AnalyticsEvent default.
 */
package com.brilaria.analytics.analytics.interactors.common.events

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class ViewSettingsEvent() : AnalyticsEvent(
    name = "ViewSettings",
    keys = listOf(AnalyticsProvider.FIREBASE),
)
