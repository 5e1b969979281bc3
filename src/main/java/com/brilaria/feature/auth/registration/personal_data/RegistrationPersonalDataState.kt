/*
 * Holds the immutable screen state for entering personal data during registration: typed fields,
 * selected country details, error info and page links. Two values are derived once per instance
 * from these fields, so each copy() with changed inputs recomputes them.
 */
package com.brilaria.feature.auth.registration.personal_data

import com.brilaria.core.domain.country.model.CountryCode
import com.brilaria.designsystem.UiText
import com.brilaria.feature.auth.registration.personal_data.model.PersonalDataType
import com.brilaria.feature.auth.shared_data.model.AuthorizationType

/**
 * canSubmitData and phoneNumber are declared in the class body, not the constructor, so they are
 * left out of equals, hashCode, toString and copy.
 */
data class RegistrationPersonalDataState(
    val email: String = "",
    val phone: String = "",
    val countryCode: String = "",
    val maxPhoneNumberLength: Int = 0,
    val countryFlag: Int? = null,
    val countryISO: String? = null,
    val countryId: String = "",
    val invitationCode: String? = null,
    val verificationCode: String = "",
    val password: String = "",
    val countryOfResidence: CountryCode? = null,
    val jurisdictionCode: String = "",
    val authorizationType: AuthorizationType? = null,
    val inputInvalid: Boolean = false,
    val inputError: String? = null,
    val firstName: String = "",
    val lastName: String = "",
    val isLoading: Boolean = false,

    val errorType: PersonalDataType? = null,
    val personalDataErrorMessage: String = "",
    val createUserErrorMessage: UiText? = null,

    val privacyPolicyUrl: String = "",
    val termsAndConditionsUrl: String = "",
    val versionName: String = "",
) {
    // Phone registration still needs an e-mail; e-mail registration needs a valid phone.
    val canSubmitData: Boolean =
        errorType == null && firstName.isNotEmpty() && lastName.isNotEmpty() &&
                (AuthorizationType.isRegPhone(authorizationType) && email.isNotEmpty() ||
                        AuthorizationType.isRegEmail(authorizationType) && phone.isNotEmpty() && !inputInvalid && inputError == null)

    /**
     * Joined with no separator, so countryCode "+1" and phone "5550100" give "+15550100"; with
     * both defaults the result is empty.
     */
    val phoneNumber: String = "$countryCode$phone"
}
