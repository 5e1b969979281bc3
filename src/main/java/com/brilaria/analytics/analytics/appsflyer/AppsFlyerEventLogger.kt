/*
 * Declares what an AppsFlyer logger must provide: setup from a Context, event and conversion
 * logging, the AppsFlyer user ID, and login and logout of a user identity.
 */
package com.brilaria.analytics.analytics.appsflyer

import android.content.Context

interface AppsFlyerEventLogger {
    val appsFlyerUID: String
    fun init(appContext: Context)
    fun logEvent(eventName: String, params: Map<String, Any?>)
    fun logConversionOpen(conversionData: Map<String, Any>?)
    fun logConversionRegistration()
    fun login(identity: String)
    fun logout()
}
