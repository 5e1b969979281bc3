/*
 * Runs three independent checks on a password string and packs them into a
 * PasswordValidationResult, so callers can show each rule on its own and use isValid for the
 * combined verdict.
 */
package com.brilaria.feature.profile.privacy_security.change_password.model

import javax.inject.Inject

class PasswordValidator @Inject constructor() {

    fun validate(pass: String): PasswordValidationResult = PasswordValidationResult(
        hasUpperLowerCase = checkHasUppercaseLowercase(pass),
        hasNumber = checkHasNumber(pass),
        hasLength = checkHasMinChars(pass)
    )

    /**
     * Compares the string length with the minimum, so "abcde" (length 5) passes and "abcd" fails.
     */
    private fun checkHasMinChars(password: String) = password.length >= PASSWORD_MIN_LENGTH

    // True when the password contains at least one uppercase and at least one lowercase letter
    private fun checkHasUppercaseLowercase(password: String): Boolean {
        for (char in password) {
            if (char.isUpperCase()) {
                // After the first uppercase letter, rescans the whole string from the start, so a
                // lowercase letter before it also counts: "aB" passes.
                for (lowerCase in password) {
                    if (lowerCase.isLowerCase())
                        return true
                }
                // The inner scan has already checked every character, so a later uppercase letter
                // could not change the result.
                break
            }
        }
        return false
    }

    private fun checkHasNumber(password: String): Boolean {
        for (char in password) {
            if (char.isDigit())
                return true
        }
        return false
    }

    companion object {
        private const val PASSWORD_MIN_LENGTH = 5
    }
}
