/*
 * Holds the immutable screen state for verifying a registration code: contact fields, a six-entry
 * code list, loading, error and timer values.
 */
package com.brilaria.feature.auth.registration.verification

data class RegistrationVerificationState(
    val phone: String = "",
    val email: String = "",
    val code: List<String> = arrayListOf("", "", "", "", "", ""),
    val isCodeInvalid: Boolean = false,
    val loading: Boolean = false,
    val error: String? = null,
    val timerSeconds: Int = 0,
    val showTimer: Boolean = false,
    val formattedTimerText: String = "",
    val versionName: String = "",
)
