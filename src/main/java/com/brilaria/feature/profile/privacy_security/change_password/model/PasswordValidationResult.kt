/*
 * Holds the three password checks separately; isValid passes only when all three are true.
 */
package com.brilaria.feature.profile.privacy_security.change_password.model

data class PasswordValidationResult(
    val hasUpperLowerCase: Boolean,
    val hasNumber: Boolean,
    val hasLength: Boolean,
) {
    fun isValid(): Boolean = hasUpperLowerCase && hasNumber && hasLength
}
