/*
 * Stores the user's chosen trading method as its enum name under one string key in the forex
 * preferences store, and reads it back by parsing that name. Clearing writes the "UNDEFINED"
 * marker instead of removing the key, so a later read parses that marker like any other stored
 * name.
 */
package com.brilaria.data.preferences.repository

import com.brilaria.core.domain.preferences.model.TradingMethod
import com.brilaria.core.domain.preferences.repository.PreferencesRepository
import com.brilaria.core.preferences_store.ForexPreferencesStore

class PreferencesRepositoryImpl(
    private val forexPreferencesStore: ForexPreferencesStore
) : PreferencesRepository {

    /**
     * A missing key falls back to "UNDEFINED". Any stored string that does not exactly match a
     * TradingMethod constant makes valueOf throw IllegalArgumentException.
     */
    override suspend fun getCurrentSelectedMethod(): TradingMethod =
        TradingMethod.valueOf(forexPreferencesStore.getString(KEY_TRADING_METHOD, "UNDEFINED"))

    override suspend fun setCurrentSelectedMethod(method: TradingMethod) {
        forexPreferencesStore.set(KEY_TRADING_METHOD, method.name)
    }

    override suspend fun clearPreferences() {
        forexPreferencesStore.set(KEY_TRADING_METHOD, "UNDEFINED")
    }

    companion object {
        private const val KEY_TRADING_METHOD = "trading_method"
    }
}
