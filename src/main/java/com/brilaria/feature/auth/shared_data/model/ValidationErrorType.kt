/*
 * Matches a message exactly and case-sensitively against the known already-in-use text.
 */
package com.brilaria.feature.auth.shared_data.model

enum class ValidationErrorType(val value: String) {
    ALREADY_IN_USE("This value is already used.");

    companion object {
        fun isInUseError(text: String) = text == ALREADY_IN_USE.value
    }

}
