/*
 * Holds the phone verification screen's state as one immutable value, replaced by copy on every
 * change, with fullPhoneNumber derived from the code and local number.
 */
package com.brilaria.feature.profile.verification.phone

data class PhoneVerificationState(
    val phone: String = "",
    val phoneCountryCode: String = "",
    val maxPhoneNumberLength: Int = 0,
    val countryFlag: Int? = null,
    val countryCode: String? = null,
    val canProceed: Boolean = false,
    val loading: Boolean = false,
    val error: Boolean = false,
    val errorInfo: String? = null,
    val openNextScreen: Boolean = false
) {
    /**
     * Plain concatenation with no separator and no formatting of either part.
     */
    val fullPhoneNumber
        get() = phoneCountryCode + phone
}
