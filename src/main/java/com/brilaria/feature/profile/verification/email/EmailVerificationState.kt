/*
 * Immutable UI state for email entry: the address, proceed and loading flags, a navigation trigger
 * and error details.
 */
package com.brilaria.feature.profile.verification.email

import com.brilaria.designsystem.UiText

data class EmailVerificationState(
    val email: String = "",
    val canProceed: Boolean = false,
    val loading: Boolean = false,
    val openNextScreen: Boolean = false,
    val error: Boolean = false,
    val errorInfo: List<UiText>? = null,
)
