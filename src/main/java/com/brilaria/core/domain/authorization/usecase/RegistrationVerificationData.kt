/*
 * Pairs a username with an isPhone flag for registration verification.
 */
package com.brilaria.core.domain.authorization.usecase

data class RegistrationVerificationData(
        val username: String,
        val isPhone: Boolean
)
