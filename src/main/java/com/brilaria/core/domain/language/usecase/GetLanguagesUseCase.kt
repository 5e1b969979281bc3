/*
 * Builds the entries of a language picker and runs on the IO dispatcher through the UseCase base.
 * It reads the current code from the repository once. It then returns the system entry, followed
 * by one entry per supported code in configured order. Each entry is marked selected when it
 * matches that stored code.
 */
package com.brilaria.core.domain.language.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.common.di.SupportedLanguages
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.language.model.ApplicationLanguage
import com.brilaria.core.domain.language.model.LanguageItem
import com.brilaria.core.domain.language.model.LanguageItem.SystemLanguage
import com.brilaria.core.domain.language.model.LanguageItem.UserLanguage
import com.brilaria.core.domain.language.model.LanguageKey
import com.brilaria.core.domain.language.repository.LanguageRepository
import com.brilaria.core.domain.utils.CodeToFlagConverter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetLanguagesUseCase @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val languageRepository: LanguageRepository,
    @SupportedLanguages private val supportedLanguages: List<String>
) : UseCase<Unit, List<LanguageItem>>(dispatcher) {

    override suspend fun execute(parameters: Unit): List<LanguageItem> {
        val currentLanguage = languageRepository.getCurrentLanguage()
        // The spread turns the mapped entries into varargs so the system item stays first;
        // isSelected compares raw strings, so a stored "en_US" matches only the identical
        // supported code.
        return listOf(
            SystemLanguage(isSelected = currentLanguage == LanguageKey.SYSTEM_LANG),
            *supportedLanguages.map { languageCode ->
                UserLanguage(
                    language = with(ApplicationLanguage.System) { languageCode.toUserPreference() },
                    name = getName(languageCode),
                    flag = CodeToFlagConverter.getFlagResourceByLanguage(
                        with(ApplicationLanguage.System) {
                            // toUserPreference is a member extension of ApplicationLanguage, so an
                            // instance such as System must be in scope as receiver; "en_US" gives
                            // language "en" and country "US".
                            languageCode.toUserPreference()
                        },
                    ),
                    isSelected = languageCode == currentLanguage,
                )
            }.toTypedArray(),
        )
    }

    /**
     * Labels a code in its own language: "de" becomes Locale("de", ""), a missing country turning
     * into an empty string, and the display name gets its first character uppercased.
     */
    private fun getName(languageCode: String): String {
        val list = languageCode.split("_")
        val locale = Locale(list[0], list.getOrElse(1) { "" })
        return locale.getDisplayName(locale).replaceFirstChar(Char::uppercase)
    }
}
