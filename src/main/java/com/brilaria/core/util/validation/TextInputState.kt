package com.brilaria.core.util.validation

/**
 * Stores the current input text along with the latest validation result.
 *
 * @property input The raw user input text.
 * @property validationResult The outcome of validating [input] (valid, invalid, or empty).
 */
data class TextInputState(
    val input: String = "",
    val validationResult: ValidationResult = ValidationResult.Empty
)
