// Stand-in for Firebase In-App Messaging's FirebaseInAppMessaging (firebase-inappmessaging, not
// served by Maven). No campaign server is reachable, so no message is ever shown; it keeps the
// suppression flag the app sets.
package com.google.firebase.inappmessaging

import com.google.firebase.FirebaseApp

class FirebaseInAppMessaging private constructor() {

    @Volatile
    private var messagesSuppressed = false

    fun setMessagesSuppressed(suppressed: Boolean) {
        messagesSuppressed = suppressed
    }

    companion object {
        @Volatile
        private var instance: FirebaseInAppMessaging? = null

        /** Needs the default FirebaseApp, like the library it stands in for. */
        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging {
            FirebaseApp.getInstance()
            return instance ?: synchronized(this) {
                instance ?: FirebaseInAppMessaging().also { instance = it }
            }
        }
    }
}
