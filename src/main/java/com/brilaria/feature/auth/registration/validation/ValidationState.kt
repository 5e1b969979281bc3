/*
 * Models the phone validation screen's state: entered phone and country data, email, invitation
 * code, loading flags and an input error.
 */
package com.brilaria.feature.auth.registration.validation

import com.brilaria.designsystem.UiText

/**
 * Every field has a default, so ValidationState() is empty, with proceeding and loading off.
 */
data class ValidationState(
    val phone: String = "",

    val countryCode: String = "",
    val maxPhoneNumberLength: Int = 0,
    val countryFlag: Int? = null,
    val countryISO: String? = null,
    val countryId: String = "",

    val email: String = "",
    val invitationCode: String? = null,

    val canProceed: Boolean = false,
    val loading: Boolean = false,
    val isCountryLoading: Boolean = false,

    val inputInvalid: Boolean = false,
    val inputError: UiText? = null,

    val versionName: String = ""
)
