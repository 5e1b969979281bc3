/*
 * Pairs an email address with its verification code as one value.
 */
package com.brilaria.core.domain.user.model

data class UserEmail(
    val email: String,
    val emailVerificationCode: String
)
