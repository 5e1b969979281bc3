/*
 * Pairs displayable text with a flag, false by default, marking errors.
 */
package com.brilaria.feature.auth.shared_data.model

import com.brilaria.designsystem.UiText

data class ValidationError(
    val text: UiText,
    val isErrorType: Boolean = false
)
