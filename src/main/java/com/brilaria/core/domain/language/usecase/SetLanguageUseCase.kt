/*
 * Saves a chosen language and passes it on to notifications. Any choice other than a user
 * preference stores null and returns before notifications are touched. A user preference is stored
 * as a joined code, then run through handleLocale, and the result goes to updateLocale.
 */
package com.brilaria.core.domain.language.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.language.model.ApplicationLanguage
import com.brilaria.core.domain.language.repository.LanguageRepository
import com.brilaria.core.domain.notifications.repository.NotificationsRepository
import com.brilaria.core.domain.utils.handleLocale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SetLanguageUseCase @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val languageRepository: LanguageRepository,
    private val notificationsRepository: NotificationsRepository
) : UseCase<ApplicationLanguage, Unit>(dispatcher) {

    override suspend fun execute(parameters: ApplicationLanguage) {
        if (parameters !is ApplicationLanguage.UserPreference) {
            languageRepository.setLanguage(null)
            return
        }
        // Country gets an underscore prefix, so ("en", "US") is stored as "en_US" and ("en", null)
        // as "en"; handleLocale receives this same prefixed string.
        val country = parameters.country?.let { country -> "_$country" } ?: ""
        languageRepository.setLanguage(parameters.language + country)
        handleLocale(language = parameters.language, country = country).let {
            notificationsRepository.updateLocale(appLanguage = it)
        }
    }
}
