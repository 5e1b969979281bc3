/*
 * Stores and reads the app language code; null is written for the system option.
 */
package com.brilaria.core.domain.language.repository

import kotlinx.coroutines.flow.Flow

interface LanguageRepository {
    fun getCurrentLanguageFlow(): Flow<String?>
    suspend fun getCurrentLanguage(): String
    suspend fun setLanguage(code: String?)
}
