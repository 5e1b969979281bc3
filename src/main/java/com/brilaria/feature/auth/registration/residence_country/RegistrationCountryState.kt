package com.brilaria.feature.auth.registration.residence_country

import com.brilaria.core.domain.config.model.jurisdiction_info.JurisdictionCode
import com.brilaria.core.domain.config.model.jurisdiction_info.JurisdictionCompanyInfoModel
import com.brilaria.core.domain.country.model.CountryCode

/**
 * isLoading is switched on at creation and by each setCountry call, and a successful
 * jurisdiction code lookup or a failed country lookup switches it off.
 */
data class RegistrationCountryState(
    val isLoading: Boolean = false,
    val jurisdictions: List<JurisdictionCompanyInfoModel> = listOf(),
    val currentJurisdictionCode: JurisdictionCode? = null,
    val selectedCountry: CountryCode = CountryCode("", "", 0, "", ""),
    val initialRegionCode: String? = null,
    val currentJurisdictionInfo: String? = null,
    val versionName: String = ""
)
