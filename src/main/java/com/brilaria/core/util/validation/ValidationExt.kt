package com.brilaria.core.util.validation

import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText

/**
 * Validates forms and interactions of copy rule settings screen
 */

// Constants
private const val RULE_NAME_MAX_LENGTH = 16
private const val DEFAULT_MIN_AMOUNT = 0
private const val DEFAULT_MAX_AMOUNT = 1000
private const val TRADE_STOP_LOSS_MIN_AMOUNT = 10

/**
 * Validates a rule name.
 *
 * Ensures the name is not blank and does not exceed the length restriction.
 *
 * Rules:
 * - Returns [ValidationResult.Invalid] without an error text if the name is blank.
 * - Returns [ValidationResult.Invalid] if the name exceeds [RULE_NAME_MAX_LENGTH].
 * - Returns [ValidationResult.Valid] otherwise.
 */
fun String.validateRuleName(): ValidationResult {
    return when {
        // Blank means empty or whitespace-only, and it gets no message. The limit counts UTF-16
        // chars, so 16 chars passes and 17 fails.
        isBlank() -> ValidationResult.Invalid(null)

        length > RULE_NAME_MAX_LENGTH -> ValidationResult.Invalid(
            UiText.StringResource(R.string.copy_rule_settings_name_length_error)
        )

        else -> ValidationResult.Valid
    }
}

/**
 * Validates an investment amount against a minimum and maximum limit.
 *
 * Rules:
 * - Returns [ValidationResult.Invalid] without an error text if the string is empty.
 * - Returns [ValidationResult.Invalid] if it is not a number.
 * - Returns [ValidationResult.Invalid] if the value is less than the given [minDeposit].
 * - Returns [ValidationResult.Invalid] if the value is greater than the given [maxDeposit].
 * - Returns [ValidationResult.Valid] otherwise.
 */
fun String.validateInvestmentValue(minDeposit: Int, maxDeposit: Int): ValidationResult {
    return when {
        // Empty and non-numeric input both give Invalid with no message, so nothing is shown while
        // the field is cleared.
        isEmpty() -> ValidationResult.Invalid(null)
        this.toDoubleOrNull() == null -> ValidationResult.Invalid(null)

        // Both bounds are inclusive. With minDeposit 10 and maxDeposit 500, "10" and "500" pass,
        // while "9.99" and "500.01" fail.
        this.toDouble() < minDeposit -> ValidationResult.Invalid(
            UiText.StringResource(
                R.string.copy_rule_settings_min_investment_error_arg,
                minDeposit.toString()
            )
        )

        this.toDouble() > maxDeposit -> ValidationResult.Invalid(
            UiText.StringResource(
                R.string.copy_rule_settings_max_investment_error_arg,
                maxDeposit.toString()
            )
        )

        else -> ValidationResult.Valid
    }
}

/**
 * Validates a numeric input suitable for calculator-style fields.
 *
 * Ensures:
 * - The value is not empty.
 * - It can be parsed as an integer.
 * - It falls within the range of 1 to 999,999 (inclusive).
 *
 * Returns:
 * - [ValidationResult.Invalid] without an error text if the string is empty.
 * - [ValidationResult.Invalid] if the value is not an integer or outside the allowed range.
 * - [ValidationResult.Valid] if the value is within the allowed range.
 */
fun String.validateCalculatorInput(): ValidationResult {
    return when {
        isEmpty() -> ValidationResult.Invalid(null)
        // toIntOrNull rejects decimals such as "5.0" and values beyond Int range. Those give
        // Invalid instead of throwing on the toInt calls below.
        toIntOrNull() == null -> ValidationResult.Invalid(null)
        // The accepted range is 1 to 999999 inclusive. An out-of-range value carries no message.
        toInt() < 1 || toInt() > 999999 -> ValidationResult.Invalid(null)
        else -> ValidationResult.Valid
    }
}

/**
 * Validates a default amount field.
 *
 * Rules:
 * - Returns [ValidationResult.Invalid] without an error text if the string is empty.
 * - Returns [ValidationResult.Invalid] if it is not a number.
 * - Returns [ValidationResult.Invalid] if the value is less than 0.
 * - Returns [ValidationResult.Invalid] if the value is greater than 1000.
 * - Returns [ValidationResult.Valid] otherwise.
 */
fun String.validateDefaultAmount(): ValidationResult =
    when {
        isEmpty() -> ValidationResult.Invalid(null)
        toDoubleOrNull() == null -> ValidationResult.Invalid(null)
        // The max check runs first, but the two ranges do not overlap, so only one message can
        // apply. Both 0 and 1000 pass.
        this.toDouble() > DEFAULT_MAX_AMOUNT -> ValidationResult.Invalid(
            UiText.StringResource(
                R.string.copy_rule_settings_value_max_error_arg,
                DEFAULT_MAX_AMOUNT.toString()
            )
        )

        this.toDouble() < DEFAULT_MIN_AMOUNT -> ValidationResult.Invalid(
            UiText.StringResource(
                R.string.copy_rule_settings_value_min_error_arg,
                DEFAULT_MIN_AMOUNT.toString()
            )
        )

        else -> ValidationResult.Valid
    }

/**
 * Validates a "Trade Stop Loss" amount.
 *
 * Rules:
 * - Returns [ValidationResult.Invalid] without an error text if the string is empty.
 * - Returns [ValidationResult.Invalid] if it is not a number.
 * - Returns [ValidationResult.Invalid] if the value is less than 10.
 * - Returns [ValidationResult.Invalid] if the value is greater than 1000.
 * - Returns [ValidationResult.Valid] otherwise.
 */
fun String.validateTradeStopLossAmount(): ValidationResult =
    when {
        isEmpty() -> ValidationResult.Invalid(null)
        toDoubleOrNull() == null -> ValidationResult.Invalid(null)
        // Values 10 and 1000 pass, while 9.5 hits the minimum message.
        this.toDouble() > DEFAULT_MAX_AMOUNT -> ValidationResult.Invalid(
            UiText.StringResource(
                R.string.copy_rule_settings_value_max_error_arg,
                DEFAULT_MAX_AMOUNT.toString()
            )
        )

        this.toDouble() < TRADE_STOP_LOSS_MIN_AMOUNT -> ValidationResult.Invalid(
            UiText.StringResource(
                R.string.copy_rule_settings_value_min_error_arg,
                TRADE_STOP_LOSS_MIN_AMOUNT.toString()
            )
        )

        else -> ValidationResult.Valid
    }
