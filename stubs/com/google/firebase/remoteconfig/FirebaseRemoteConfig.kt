// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config, not served by
// Maven). No config server is reachable here: it serves the in-app defaults; a fetch completes
// without new values, so the defaults stay in force.
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseRemoteConfig private constructor(private val context: Context) {

    private val defaults = ConcurrentHashMap<String, String>()
    private val updateListeners = CopyOnWriteArrayList<ConfigUpdateListener>()

    @Volatile
    private var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** Reads a defaults map (`<defaultsMap><entry><key/><value/></entry>...`) from res/xml. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> = try {
        val parsed = HashMap<String, String>()
        context.resources.getXml(resourceId).use { parser -> readDefaults(parser, parsed) }
        defaults.clear()
        defaults.putAll(parsed)
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun readDefaults(parser: XmlResourceParser, into: MutableMap<String, String>) {
        var key: String? = null
        var value: String? = null
        var tag: String? = null
        while (parser.next() != XmlResourceParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlResourceParser.START_TAG -> {
                    tag = parser.name
                    if (tag == "entry") {
                        key = null
                        value = null
                    }
                }
                XmlResourceParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> value = parser.text
                }
                XmlResourceParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) into[key!!] = value ?: ""
                    tag = null
                }
            }
        }
    }

    /** With no server there is nothing new to fetch, so nothing is activated (false). */
    fun fetchAndActivate(): Task<Boolean> = activate()

    /** Nothing has been fetched to activate, so the values stay as they are (false). */
    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /** Real-time updates come from the server; with none, registered listeners are never called. */
    fun addOnConfigUpdateListener(listener: ConfigUpdateListener) {
        updateListeners.add(listener)
    }

    fun getString(key: String): String = defaults[key] ?: ""

    fun getBoolean(key: String): Boolean = getString(key).trim().lowercase() in TRUE_VALUES

    companion object {
        private val TRUE_VALUES = setOf("true", "1", "yes", "y", "on")

        @Volatile
        private var instance: FirebaseRemoteConfig? = null

        /** Needs the default FirebaseApp, like the library it stands in for. */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: synchronized(this) {
                instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext).also { instance = it }
            }
    }
}
