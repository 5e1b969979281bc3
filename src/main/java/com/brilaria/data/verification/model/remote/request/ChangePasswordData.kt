/*
 * Pairs the new password and its confirmation with the current password inside ChangePasswordBody.
 */
package com.brilaria.data.verification.model.remote.request

data class ChangePasswordData(
    val password: NewPasswordData,
    val currentPassword: String,
)
