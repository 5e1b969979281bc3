/*
 * Holds the recovery form's five text values as an immutable snapshot, each defaulting to empty.
 */
package com.brilaria.feature.auth.login.recovery.viewmodels

data class LoginRecoveryState(
    val phoneNumber: String = "",
    val email: String = "",
    val verificationCode: String = "",
    val password: String = "",
    val versionName: String = "",
)
