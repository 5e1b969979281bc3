/*
 * Forwards one analytics event to each provider it lists (Facebook, AppsFlyer, Firebase) through
 * the matching injected logger, then writes a debug line. The method log is the single entry point
 * and reads the event's name, params and providers.
 */
package com.brilaria.analytics.analytics

import androidx.core.os.bundleOf

import com.brilaria.analytics.analytics.appsflyer.AppsFlyerEventLogger
import com.brilaria.analytics.analytics.facebook.FacebookEventLogger
import com.brilaria.analytics.analytics.firebase.FirebaseEventLogger
import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

import timber.log.Timber

class ForexEventSender(
    private val facebookEventLogger: FacebookEventLogger,
    private val appsFlyerEventLogger: AppsFlyerEventLogger,
    private val firebaseEventLogger: FirebaseEventLogger,
) {
    /**
     * The providers are checked in a fixed order. If the set is empty, nothing is sent, but the
     * debug line is still written.
     */
    fun log(event: AnalyticsEvent) {
        if (AnalyticsProvider.FACEBOOK in event.providers) {
            // Facebook and Firebase each get their own Bundle built from the params pairs with
            // bundleOf. A value type that bundleOf cannot store makes it throw, which skips every
            // later step.
            facebookEventLogger.logEvent(
                event.eventName,
                bundleOf(*(event.params.map { it.key to it.value }.toTypedArray())),
            )
        }
        if (AnalyticsProvider.APPSFLYER in event.providers) {
            // AppsFlyer takes the params unchanged, with no Bundle conversion.
            appsFlyerEventLogger.logEvent(event.eventName, event.params)
        }
        if (AnalyticsProvider.FIREBASE in event.providers) {
            firebaseEventLogger.logEvent(
                event.eventName,
                bundleOf(*(event.params.map { it.key to it.value }.toTypedArray())),
            )
        }

        Timber.tag("ForexEventSender").d(
            "Event sent: ${event.eventName}. Params: ${event.params}. Providers: ${event.providers}",
        )
    }
}
