/*
 * Immutable state for the code-entry screen, where the code defaults to six empty string slots.
 */
package com.brilaria.feature.profile.verification.phone

data class PhoneVerificationCodeState(
    val success: Boolean = false,
    val loading: Boolean = false,
    val error: String? = null,
    val code: List<String> = arrayListOf("", "", "", "", "", ""),
    val timerSeconds: Int = 0,
    val formattedTimerText: String = "",
    val phone: String = "",
    val showTimer: Boolean = false,
)
