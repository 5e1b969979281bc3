/*
 * Builds domain models from two sources: country lists from the network client, and call-us and
 * jurisdiction data from remote config JSON. The locale supplier is called afresh on each use, so
 * results follow whatever locale is current then. Parsing uses the default Json settings.
 */
package com.brilaria.data.config.repository

import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.config.model.call_us.CallUsModel
import com.brilaria.core.domain.config.model.call_us.toModel
import com.brilaria.core.domain.config.model.country.CountryDescriptionModel
import com.brilaria.core.domain.config.model.country.CountryModel
import com.brilaria.core.domain.config.model.jurisdiction_info.JurisdictionCompanyInfoEntity
import com.brilaria.core.domain.config.model.jurisdiction_info.JurisdictionCompanyInfoModel
import com.brilaria.core.domain.config.model.jurisdiction_info.toJurisdictionCompanyInfoModel
import com.brilaria.core.domain.config.repository.ConfigRepository
import com.brilaria.core.network.ForexNetworkClient
import com.brilaria.core.util.extension.toLegalIso
import com.brilaria.data.config.model.ConfigEntity
import com.brilaria.data.utils.extension.toDescriptionModel
import com.brilaria.data.utils.extension.toModel
import com.brilaria.remote_config.FireBaseRemoteConfig
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class ConfigRepositoryImpl(
    private val forexClient: ForexNetworkClient,
    private val fireBaseRemoteConfig: FireBaseRemoteConfig,
    @LocaleQualifier private val locale: () -> String
) : ConfigRepository {

    override suspend fun getCountries(): List<CountryModel> {
        // Each call makes its own request, even though getCountriesDescriptions fetches the same
        // list.
        return forexClient.getCountries(locale()).map { it.toModel() }
    }

    override suspend fun getCountriesDescriptions(): List<CountryDescriptionModel> {
        return forexClient.getCountries(locale()).map { it.toDescriptionModel() }
    }

    override suspend fun getCallUsConfig(): CallUsModel {
        // The default Json throws SerializationException on malformed JSON or unknown keys.
        val models = Json.decodeFromString<ConfigEntity>(fireBaseRemoteConfig.getCallUsConfig())
            .items
            .map { it.toModel(locale()) }
        // Prefer the entry for the current locale, otherwise fall back to English
        val current = models.firstOrNull { it.lang.equals(locale().toLegalIso(), true) }
            ?: models.first { it.lang.equals("en", true) }
        // If no entry matches the locale and none is English, the first call above throws
        // NoSuchElementException before this line. The minus removes one entry equal to current.
        // For example, with entries en, de and fr and locale de, current is de and others is en
        // and fr; with locale it, current is en and others is de and fr.
        val others = models - current
        return CallUsModel(current, others)
    }

    override suspend fun getJurisdictionInfo(): List<JurisdictionCompanyInfoModel> {
        // The JSON must be a flat object of language keys to text values, and each pair becomes
        // one model.
        return Json.decodeFromString<Map<String, String>>(fireBaseRemoteConfig.getJurisdictionsCompanyInfo())
            .map { (lang, text) ->
                JurisdictionCompanyInfoEntity(lang, text).toJurisdictionCompanyInfoModel()
            }
    }
}
