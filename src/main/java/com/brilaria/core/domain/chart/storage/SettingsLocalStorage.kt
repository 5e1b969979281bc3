/*
 * Keeps one settings string per instrument name and exposes a mutable shared flow of callbacks;
 * saving can take an optional completion callback.
 */
package com.brilaria.core.domain.chart.storage

import kotlinx.coroutines.flow.MutableSharedFlow

interface SettingsLocalStorage {
    fun saveData(instrumentName: String, data: String, onSaveCallback: (() -> Unit)? = null)
    val saveDataTrigger: MutableSharedFlow<() -> Unit>
    fun data(instrumentName: String): String
    fun containData(instrumentName: String): Boolean
    fun clear()
}
