/*
 * Names three password rules: minimum characters, mixed case, a number.
 */
package com.brilaria.feature.auth.shared_data.model

enum class PasswordValidationRules {
    MIN_CHARS, UPPER_LOWER_CASE, NUMBER
}
