/*
 * Immutable snapshot of password recovery input: phone parts, country data, email, and loading and
 * validity flags.
 */
package com.brilaria.feature.auth.login.recovery.viewmodels

import com.brilaria.designsystem.UiText

data class PasswordRecoveryState(
    val phone: String = "",
    val countryCode: String = "",
    val maxPhoneNumberLength: Int = 0,
    val countryFlag: Int? = null,
    val countryISO: String? = null,
    val countryId: String = "",
    val email: String = "",
    val canProceed: Boolean = false,
    val loading: Boolean = false,
    val isCountryLoading: Boolean = false,
    val inputInvalid: Boolean = false,
    val inputError: UiText? = null,
    val versionName: String = ""
) {
    /**
     * Declared outside the constructor, so equals ignores it, but copy recomputes it; for example,
     * "+1" and "555" give "+1 555".
     */
    val phoneNumber: String = "$countryCode $phone"
}
