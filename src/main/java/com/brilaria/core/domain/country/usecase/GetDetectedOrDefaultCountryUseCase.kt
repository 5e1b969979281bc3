/*
 * Loads the configured countries, formats them into flag list items and picks one entry, by the
 * device ISO code or by an identifier from Params, then maps it to a CountryCode; no match gives
 * CountryCode.default().
 */
package com.brilaria.core.domain.country.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.config.repository.ConfigRepository
import com.brilaria.core.domain.country.formatter.CountryFormatter
import com.brilaria.core.domain.country.model.CountryCode
import com.brilaria.core.domain.country.model.CountryWithFlagListItem
import com.brilaria.core.util.CountryIsoCodeUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

/**
 * Returns [CountryCode] corresponding to user's country of residence or
 * defaults to [CountryCode.default], if the user's country is not found in the country list.
 */
class GetDetectedOrDefaultCountryUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val configRepository: ConfigRepository,
    private val countryFormatter: CountryFormatter,
    private val countryIsoCodeUtil: CountryIsoCodeUtil
) : UseCase<Params, CountryCode>(dispatcher) {

    override suspend fun execute(parameters: Params): CountryCode {
        val countries = configRepository.getCountries()
        // first() suspends until the formatter's flow emits once and uses only that value; later
        // emissions are ignored.
        val formattedCountries = countryFormatter.toCountriesWithFlagsMap(countries = countries).first()
        when (parameters) {
            is Params.WithDeviceLocation -> {
                val countryIsoCode = countryIsoCodeUtil.countryIsoCode
                return if (countryIsoCode == null) {
                    // With no device ISO code, the first formatted entry is used rather than the
                    // default; first() throws NoSuchElementException if the list is empty.
                    formattedCountries.first().toCountryCode()
                } else {
                    val country = formattedCountries.firstOrNull {
                        // The ISO comparison ignores case, so "gb" matches "GB".
                        it.iso.equals(other = countryIsoCode, ignoreCase = true)
                    }
                    country?.toCountryCode() ?: CountryCode.default()
                }
            }

            is Params.WithCountryData -> {
                // When getByCountryCode is true (the default), countryId is compared with
                // call?.formatted, so entries with a null call never match; otherwise it is
                // compared with each entry's countryId.
                val country = if (parameters.getByCountryCode) {
                    formattedCountries.firstOrNull() {
                        it.call?.formatted == parameters.countryId
                    }
                } else {
                    formattedCountries.firstOrNull { it.countryId == parameters.countryId }
                }
                return country?.toCountryCode() ?: CountryCode.default()
            }
        }
    }

    private fun CountryWithFlagListItem.toCountryCode(): CountryCode {
        // A null call makes code the string "null", because toString() on a null receiver returns
        // that text.
        return CountryCode(
            name = this.name,
            iso = this.iso,
            flagRes = this.flagRes,
            code = this.call?.formatted.toString(),
            countryId = this.countryId
        )
    }
}
