/*
 * Holds the login form's immutable state and derives values from it once, at construction. The
 * derived values are the full phone number, whether submitting is allowed, whether an error is
 * shown and, as a getter, the selected country. Each copy() recomputes them.
 */
package com.brilaria.feature.auth.login.validation

import com.brilaria.core.domain.country.model.CountryCode
import com.brilaria.designsystem.UiText
import com.brilaria.feature.auth.shared_data.model.AuthorizationType

data class LoginValidationState(
    val email: String = "",
    val phone: String = "",
    val password: String = "",
    val countryCode: String = "",
    val maxPhoneNumberLength: Int = 0,
    val countryFlag: Int? = null,
    val countryISO: String? = null,
    val countryId: String = "",
    val loginValidationErrorType: LoginValidationErrorType? = null,
    val errorMessage: UiText? = null,
    val authorizationType: AuthorizationType? = null,
    val isLoading: Boolean = false,
    val isCountryLoading: Boolean = false,
    val hasFailedLogin: Boolean = false,
    val lastLoginError: String? = null,
    val versionName: String = "",
) {

    /**
     * Plain concatenation with no separator: countryCode "+1" and phone "5551234" give
     * "+15551234".
     */
    val phoneNumber: String = countryCode + phone
    /**
     * Requires a phone or an email, a password, no validation error and no request in flight.
     */
    val canProceed: Boolean =
        (phone.isNotEmpty() || email.isNotEmpty()) && password.isNotEmpty() && loginValidationErrorType == null && isLoading.not()

    /**
     * A PHONE error leaves showError false but still blocks canProceed.
     */
    val showError: Boolean = with(LoginValidationErrorType) {
        isEmail(loginValidationErrorType) || isOther(loginValidationErrorType)
    }

    val countryData: CountryCode?
        get() {
            // All four country fields must be present. A blank code or id, or a null flag or ISO,
            // yields null.
            return if (countryCode.isNotBlank() && countryFlag != null && countryISO != null && countryId.isNotBlank()) {
                CountryCode(
                    name = "",
                    iso = countryISO,
                    flagRes = countryFlag,
                    code = countryCode,
                    countryId = countryId,
                )
            } else {
                null
            }
        }
}
