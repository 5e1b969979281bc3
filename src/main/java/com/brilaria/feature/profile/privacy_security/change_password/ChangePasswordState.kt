/*
 * Immutable state for the change-password screen whose derived flags are computed once at
 * construction, so each copy recomputes them from its fields. errorType decides which field, old
 * or new, shows the error text.
 */
package com.brilaria.feature.profile.privacy_security.change_password

import com.brilaria.designsystem.UiText
import com.brilaria.feature.profile.privacy_security.change_password.model.PasswordValidationResult

data class ChangePasswordState(
    val oldPassword: String = "",
    val newPassword: String = "",
    val newPasswordValidationResult: PasswordValidationResult = PasswordValidationResult(false, false, false),
    val isLoading: Boolean = false,
    val errorType: PasswordErrorType? = null,
    val error: String? = null
) {
    /**
     * Continuing needs a valid new password, no request in flight and no error; any error disables
     * it.
     */
    val canContinue = newPasswordValidationResult.isValid() && !isLoading && error == null
    val showRules =
        error == null && isLoading.not() && oldPassword.isNotEmpty() && newPassword.isNotEmpty()
    val isOldPasswordError = errorType == PasswordErrorType.OLD_PASSWORD
    val isNewPasswordError = errorType == PasswordErrorType.NEW_PASSWORD
    /**
     * Supporting text appears only on the field named by errorType; a null error there yields an
     * empty DynamicString.
     */
    val oldSupportingText = if (isOldPasswordError) UiText.DynamicString(error ?: "") else null
    val newSupportingText = if (isNewPasswordError) UiText.DynamicString(error ?: "") else null
}
