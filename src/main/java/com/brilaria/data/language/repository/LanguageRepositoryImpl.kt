/*
 * Keeps the chosen language code in preferences under one key, with SYSTEM_LANG stored as the
 * marker for following the system language.
 */
package com.brilaria.data.language.repository

import com.brilaria.core.domain.language.model.LanguageKey.SYSTEM_LANG
import com.brilaria.core.domain.language.repository.LanguageRepository
import com.brilaria.core.preferences_store.ForexPreferencesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class LanguageRepositoryImpl(
    private val forexPreferencesStore: ForexPreferencesStore
) : LanguageRepository {
    override suspend fun setLanguage(code: String?) {
        // A null code is saved as SYSTEM_LANG, so clearing the choice reads back the same as never
        // having set one.
        forexPreferencesStore.set(KEY_CURRENT_LANGUAGE, code ?: SYSTEM_LANG)
    }

    override suspend fun getCurrentLanguage(): String {
        return forexPreferencesStore.getString(
            key = KEY_CURRENT_LANGUAGE,
            defaultValue = SYSTEM_LANG
        )
    }

    /**
     * Unlike getCurrentLanguage, this maps SYSTEM_LANG to null, so observers see null for the
     * system default. Other codes pass through unchanged.
     */
    override fun getCurrentLanguageFlow(): Flow<String?> {
        return forexPreferencesStore.getStringFlow(KEY_CURRENT_LANGUAGE)
            .map { if (it == SYSTEM_LANG) null else it }
    }

    companion object {
        private const val KEY_CURRENT_LANGUAGE = "KEY_CURRENT_LANGUAGE"
    }
}
