/*
 * Sends every log at WARN or higher to Crashlytics, both as a log line and as a recorded
 * exception. Without a throwable, the exception is a new Exception built from the message.
 */
package com.ixlatec.app

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTimberTree(private val crashlytics: FirebaseCrashlytics) : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        crashlytics.log("E/$tag: $message")
        crashlytics.recordException(t ?: Exception(message))
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN
}
