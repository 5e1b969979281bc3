// Stand-in for Firebase Remote Config's ConfigUpdate and ConfigUpdateListener (firebase-config,
// not served by Maven): the real-time update callback and the keys an update changed.
package com.google.firebase.remoteconfig

class ConfigUpdate(val updatedKeys: Set<String>)

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)

    fun onError(error: FirebaseRemoteConfigException)
}
