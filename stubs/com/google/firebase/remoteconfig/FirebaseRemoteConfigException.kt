// Stand-in for Firebase Remote Config's exceptions (firebase-config, not served by Maven): the
// general failure and the throttled-fetch failure with the time throttling ends.
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

open class FirebaseRemoteConfigException(message: String) : FirebaseException(message)

class FirebaseRemoteConfigFetchThrottledException(val throttleEndTimeMillis: Long) :
    FirebaseRemoteConfigException("Fetch was throttled until $throttleEndTimeMillis")
