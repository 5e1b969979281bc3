/*
 * Groups the username, verification code and replacement password for a password change.
 */
package com.brilaria.core.domain.authorization.usecase

data class NewPasswordData(
        val username: String,
        val verificationCode: String,
        val newPassword: String
)
