/*
 * Contract for passing a Throwable to an error logger through one method.
 */
package com.brilaria.analytics.analytics.firebase

interface FirebaseErrorLogger {
    fun log(error: Throwable)
}
