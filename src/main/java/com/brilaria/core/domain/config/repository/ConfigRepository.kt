/*
 * Declares the suspending data source that config use cases read from: country lists, country
 * descriptions, jurisdiction company info and one call-us model; implementations decide where each
 * comes from.
 */
package com.brilaria.core.domain.config.repository

import com.brilaria.core.domain.config.model.call_us.CallUsModel
import com.brilaria.core.domain.config.model.country.CountryDescriptionModel
import com.brilaria.core.domain.config.model.country.CountryModel
import com.brilaria.core.domain.config.model.jurisdiction_info.JurisdictionCompanyInfoModel

interface ConfigRepository {
    suspend fun getCountries(): List<CountryModel>

    suspend fun getCountriesDescriptions(): List<CountryDescriptionModel>

    suspend fun getJurisdictionInfo(): List<JurisdictionCompanyInfoModel>

    suspend fun getCallUsConfig(): CallUsModel
}
