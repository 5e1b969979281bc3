/*
 * Forwards each error to Firebase Crashlytics as a recorded non-fatal exception.
 */
package com.brilaria.data.logger

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.brilaria.analytics.analytics.firebase.FirebaseErrorLogger

class FirebaseErrorLoggerImpl : FirebaseErrorLogger {

    override fun log(error: Throwable) {
        Firebase.crashlytics.recordException(error)
    }
}
