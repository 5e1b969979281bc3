// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (firebase-config, not served
// by Maven): the fetch settings the app sets through remoteConfigSettings { }.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    class Builder {
        var minimumFetchIntervalInSeconds: Long = DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
            set(value) {
                require(value >= 0) { "Minimum interval between fetches can't be negative: $value" }
                field = value
            }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }

    private companion object {
        /** Twelve hours. */
        const val DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12L * 60 * 60
    }
}
