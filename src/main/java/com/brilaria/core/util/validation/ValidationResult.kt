package com.brilaria.core.util.validation

import com.brilaria.designsystem.UiText

/**
 * Represents the result of a validation operation.
 *
 * Sealed class ensures that all possible outcomes are explicitly handled.
 */
sealed class ValidationResult {

    /** Represents successful validation. */
    data object Valid : ValidationResult()

    /**
     * Represents failed validation.
     * @property error Optional error message to be displayed to the user.
     */
    class Invalid(val error: UiText? = null) : ValidationResult()

    /** Represents empty input that has not been validated yet. */
    data object Empty : ValidationResult()

    /**
     * Empty counts as neither valid nor invalid, so both flags are false for it.
     */
    fun isValid(): Boolean = this is Valid
    fun isInvalid(): Boolean = this is Invalid
    /**
     * Returns null for Valid, for Empty, and for an Invalid that has no message.
     */
    fun errorText(): UiText? = (this as? Invalid)?.error
}
