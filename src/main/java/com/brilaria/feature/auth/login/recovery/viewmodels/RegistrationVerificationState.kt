/*
 * Immutable state for a verification screen, with the code held as six slots that default to empty
 * strings, plus a countdown, its display text and error flags.
 */
package com.brilaria.feature.auth.login.recovery.viewmodels

data class RegistrationVerificationState(
    val username: String = "",
    val code: List<String> = arrayListOf(
        "",
        "",
        "",
        "",
        "",
        ""
    ),
    val isCodeInvalid: Boolean = false,
    val loading: Boolean = false,
    val error: String? = null,
    val timerSeconds: Int = 0,
    val showTimer: Boolean = false,
    val formattedTimerText: String = "",
    val versionName: String = ""
)
