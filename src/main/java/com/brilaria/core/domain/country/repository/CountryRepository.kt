/*
 * Declares a StateFlow holding the set of countries, and a suspending lookup of a Jurisdiction
 * from a locale, a country code and an affid.
 */
package com.brilaria.core.domain.country.repository

import com.brilaria.core.domain.country.model.Jurisdiction
import com.brilaria.core.domain.verification.model.address.Country
import kotlinx.coroutines.flow.StateFlow

interface CountryRepository {
    fun allCountries(): StateFlow<Set<Country>>

    suspend fun getJurisdictionByCountry(locale: String, countryCode: String, affid: String): Jurisdiction
}
