/*
 * Picks the terms and conditions URL for a given language from JSON URLs that the API config
 * selects by isBvi, with the "default" entry as fallback.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.config.service.ApiConfigProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.json.JSONObject

class GetTermsAndConditionsUrlUseCase @Inject constructor(
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
    private val apiConfigProvider: ApiConfigProvider,
) : UseCase<GetTermsAndConditionsUrlUseCase.TermsAndConditionsParams, String>(coroutineDispatcher) {

    override suspend fun execute(parameters: TermsAndConditionsParams): String {
        val json = JSONObject(apiConfigProvider.getTermsAndConditionsUrls(parameters.isBvi))
        val policy = json.optString(parameters.systemLanguage)
        // An absent or empty language entry falls back to "default"; if that is also absent, an
        // empty string is returned.
        return policy.ifEmpty { json.optString(DEFAULT_URL) }
    }

    data class TermsAndConditionsParams(val isBvi: Boolean, val systemLanguage: String)

    companion object {
        private const val DEFAULT_URL = "default"
    }
}
