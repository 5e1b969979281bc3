/*
 * Immutable state for the email code entry screen, replaced through copy on each change.
 */
package com.brilaria.feature.profile.verification.email

data class EmailVerificationCodeState(
    val success: Boolean = false,
    val loading: Boolean = false,
    val error: String? = null,
    val code: List<String> = arrayListOf("", "", "", "", "", ""),
    val codeEntered: Boolean = false,
    val timerSeconds: Int = 0,
    val formattedTimerText: String = "",
    val email: String = "",
    val showTimer: Boolean = false,
)
