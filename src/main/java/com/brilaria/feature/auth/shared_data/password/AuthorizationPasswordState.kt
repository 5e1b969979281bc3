/*
 * Holds the create-password screen state and derives whether continuing is allowed.
 */
package com.brilaria.feature.auth.shared_data.password

import com.brilaria.feature.auth.shared_data.model.PasswordValidationRules

data class AuthorizationPasswordState(
    val password: String = "",
    val passwordRules: Set<PasswordValidationRules> = emptySet(),
    val username: String = "",
    val verificationCode: String = "",
    val loading: Boolean = false,
    val error: String? = null,
    val versionName: String = ""
) {
    /**
     * Recomputed on every copy; true only when all rule entries pass, with no load running and no
     * error.
     */
    val canContinue = passwordRules.size == PasswordValidationRules.entries.size &&
            !loading &&
            error == null
}
