/*
 * Input for the code check; isPhone chooses which contact field is used.
 */
package com.brilaria.core.domain.authorization.usecase

data class VerificationCodeParams(
    val phone: String,
    val email: String,
    val isPhone: Boolean,
    val code: String
)
