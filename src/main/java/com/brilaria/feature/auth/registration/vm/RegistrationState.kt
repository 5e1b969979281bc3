/*
 * Holds all data collected across the registration steps as one immutable snapshot; strings start
 * empty and optional fields stay null until set.
 */
package com.brilaria.feature.auth.registration.vm

import com.brilaria.core.domain.config.model.jurisdiction_info.JurisdictionCode
import com.brilaria.core.domain.country.model.CountryCode

/**
 * Fields are vals, so every change goes through copy and yields a new instance.
 */
data class RegistrationState(
    val countryCode: String = "",
    val countryId: String = "",
    val countryISO: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val invitationCode: String? = null,
    val verificationCode: String = "",
    val password: String = "",
    val countryOfResidence: CountryCode? = null,
    val jurisdictionCode: JurisdictionCode? = null
)
