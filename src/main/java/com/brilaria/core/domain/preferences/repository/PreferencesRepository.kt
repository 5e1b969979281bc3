/*
 * Declares suspending reads and writes of the selected trading method, plus a reset of all stored
 * preferences.
 */
package com.brilaria.core.domain.preferences.repository

import com.brilaria.core.domain.preferences.model.TradingMethod

interface PreferencesRepository {
    suspend fun getCurrentSelectedMethod(): TradingMethod
    suspend fun setCurrentSelectedMethod(method: TradingMethod)
    suspend fun clearPreferences()
}
