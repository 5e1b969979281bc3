/*
 * Forwards named events with an optional Bundle of parameters to the Firebase Analytics instance,
 * which is fetched once when the logger is constructed.
 */
package com.brilaria.analytics.analytics.firebase

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

class FirebaseEventLogger {
    private val analyticsInstance = Firebase.analytics

    internal fun logEvent(eventName: String, params: Bundle?) {
        analyticsInstance.logEvent(eventName, params)
    }
}
