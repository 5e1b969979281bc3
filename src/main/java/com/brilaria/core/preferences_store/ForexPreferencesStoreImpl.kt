/*
 * Stores typed settings in a Preferences DataStore, building an int, string or boolean key from
 * the caller's name on every call. Each write runs inside its own edit transaction. Each suspend
 * getter reads only the first emitted snapshot and falls back to the caller's default when the key
 * is absent. String lists go through the string setter and getter as one joined value.
 */
package com.brilaria.core.preferences_store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class ForexPreferencesStoreImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) : ForexPreferencesStore {

    /**
     * Reading and writing inside one edit keeps the increment in a single transaction; a missing
     * key counts as 0, so the first call stores 1.
     */
    override suspend fun incrementCounter(key: String) {
        dataStore.edit { preference ->
            preference.set(intPreferencesKey(key), (preference[intPreferencesKey(key)] ?: 0) + 1)
        }
    }

    override suspend fun set(key: String, value: Int) {
        dataStore.edit { preference ->
            preference[intPreferencesKey(key)] = value
        }
    }

    override suspend fun set(key: String, value: String) {
        dataStore.edit { preference ->
            preference[stringPreferencesKey(key)] = value
        }
    }

    override suspend fun setFalse(key: String) {
        dataStore.edit { preference ->
            preference[booleanPreferencesKey(key)] = false
        }
    }

    override suspend fun setTrue(key: String) {
        dataStore.edit { preference ->
            preference[booleanPreferencesKey(key)] = true
        }
    }

    /**
     * The result is null only when the key is absent and default is null, or when the data flow
     * ends without emitting.
     */
    override suspend fun getStringNullable(key: String, default: String?): String? {
        return dataStore.data
            .map { preferences ->
                preferences[stringPreferencesKey(key)] ?: default
            }
            .firstOrNull()
    }

    /**
     * The second elvis covers an empty data flow, so a non-null String always comes back.
     */
    override suspend fun getString(key: String, default: String): String {
        return getStringNullable(key, default) ?: default
    }

    override suspend fun getIntNullable(key: String, default: Int?): Int? {
        return dataStore.data
            .map { preferences ->
                preferences[intPreferencesKey(key)] ?: default
            }
            .firstOrNull()
    }

    override suspend fun getInt(key: String, default: Int): Int {
        return getIntNullable(key, default) ?: default
    }

    override suspend fun getBoolean(key: String, default: Boolean): Boolean {
        return dataStore.data
            .map { preferences ->
                preferences[booleanPreferencesKey(key)] ?: default
            }
            .firstOrNull() ?: default
    }

    /**
     * This keeps emitting, gives null while the key is absent, and skips updates where other keys
     * change but this value stays the same.
     */
    override fun getStringFlow(key: String): Flow<String?> {
        return dataStore.data
            .map { preferences -> preferences[stringPreferencesKey(key)] }
            .distinctUntilChanged()
    }

    // Lists are stored as a single comma-separated string.
    override suspend fun saveStringList(key: String, list: List<String>) {
        // An element containing a comma reads back as several elements, and blank elements are
        // dropped on read, so ["a","","b"] returns ["a","b"].
        val joinedString = list.joinToString(separator = ",")
        set(key, joinedString)
    }

    override suspend fun getStringList(key: String): List<String> {
        val joinedString = getString(key, "")
        // An absent key yields "", which splits to [""] and filters to an empty list.
        return joinedString.split(",").filter { it.isNotBlank() }
    }
}
