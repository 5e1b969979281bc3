/*
 * Picks the privacy policy URL for the current locale from the JSON object of URLs in the API
 * config, falling back to its "default" entry.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.config.service.ApiConfigProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.json.JSONObject

class GetPrivacyPolicyUrlUseCase @Inject constructor(
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
    private val apiConfigProvider: ApiConfigProvider,
    @LocaleQualifier private val locale: () -> String,
) : UseCase<Unit, String>(coroutineDispatcher) {

    override suspend fun execute(parameters: Unit): String {
        val json = JSONObject(apiConfigProvider.getPrivacyPolicyUrls())
        val policy = json.optString(locale())
        // Missing keys read as empty, so locale "fr" with {"en":a,"default":b} returns b; without
        // "default" the result is empty.
        return policy.ifEmpty { json.optString(DEFAULT_URL) }
    }

    companion object {
        private const val DEFAULT_URL = "default"
    }

}
