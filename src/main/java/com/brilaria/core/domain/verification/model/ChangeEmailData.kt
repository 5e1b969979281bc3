/*
 * Immutable pair of an email and a code, equal when both fields match.
 */
package com.brilaria.core.domain.verification.model

data class ChangeEmailData(
    val email: String,
    val code: String
)
