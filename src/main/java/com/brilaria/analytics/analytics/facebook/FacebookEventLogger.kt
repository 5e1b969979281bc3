/*
 * Sets the Facebook SDK's debug, logging and auto-logging flags, then builds one AppEventsLogger
 * that receives every event passed to logEvent, with an optional Bundle of parameters.
 */
package com.brilaria.analytics.analytics.facebook

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger

class FacebookEventLogger(
    applicationContext: Context,
    isDebug: Boolean,
) {
    private val logger: AppEventsLogger

    init {
        FacebookSdk.apply {
            setIsDebugEnabled(isDebug)
            addLoggingBehavior(LoggingBehavior.APP_EVENTS)
            setAutoLogAppEventsEnabled(true)
        }
        // The logger is created only after the SDK flags above are set; those flags are static on
        // FacebookSdk, so each new instance sets them again.
        logger = AppEventsLogger.newLogger(applicationContext)
    }

    internal fun logEvent(eventName: String, params: Bundle?) {
        logger.logEvent(eventName, params)
    }
}
