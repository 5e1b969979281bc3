/*
 * Enumerates the trading method values that PreferencesRepository reads and writes.
 */
package com.brilaria.core.domain.preferences.model

enum class TradingMethod {
    SELF, COPY, UNDEFINED
}
