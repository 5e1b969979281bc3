/*
 * Declares a key-value preference store with suspending reads and writes. Its typed getters fall
 * back to a caller-supplied default, and each has a nullable variant. It also offers a Flow that
 * observes one string key, a counter increment, and save and load of string lists.
 */
package com.brilaria.core.preferences_store

import kotlinx.coroutines.flow.Flow

interface ForexPreferencesStore {
    suspend fun setTrue(key: String)
    suspend fun setFalse(key: String)
    suspend fun set(key: String, value: String)
    suspend fun set(key: String, value: Int)
    suspend fun getBoolean(
        key: String,
        defaultValue: Boolean
    ): Boolean

    suspend fun getString(key: String, defaultValue: String): String
    suspend fun getStringNullable(key: String, defaultValue: String? = null): String?
    fun getStringFlow(key: String): Flow<String?>
    suspend fun getInt(key: String, defaultValue: Int): Int
    suspend fun getIntNullable(key: String, defaultValue: Int? = null): Int?
    suspend fun incrementCounter(key: String)
    suspend fun getStringList(key: String): List<String>
    suspend fun saveStringList(key: String, list: List<String>)
}
