package com.brilaria.feature.auth.shared_data.util

import com.brilaria.core.domain.utils.getApiExceptionText
import com.brilaria.core.domain.utils.toApiExceptionError
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.feature.auth.shared_data.model.ValidationError
import com.brilaria.feature.auth.shared_data.model.ValidationErrorType
import timber.log.Timber

/**
 * Always returns a ValidationError and never rethrows. When checkType is null, isErrorType is
 * always false.
 */
fun handleValidationError(
    ex: Exception,
    checkType: ValidationErrorType? = null
): ValidationError {
    val apiException = ex.toApiExceptionError()
    if (apiException.message.isNullOrEmpty()) return ex.genericError()
    val errorMessage = ex.getApiExceptionText()
    // A null API text falls back to the generic resource message.
    return if (errorMessage != null) ValidationError(
        text = UiText.DynamicString(errorMessage),
        // Highlighted when the error text matches the value of the checked type
        isErrorType = errorMessage == checkType?.value
    )
    else ex.genericError()
}

/**
 * Logs the exception as a warning, then shows the generic resource string.
 */
private fun Exception.genericError(): ValidationError {
    Timber.w(this, "Could not process error message")
    return ValidationError(
        text = UiText.StringResource(R.string.auth_unexpected_error)
    )
}
