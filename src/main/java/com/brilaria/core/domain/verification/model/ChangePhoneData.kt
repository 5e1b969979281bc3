/*
 * Immutable pair of a phone and a code, equal when both fields match.
 */
package com.brilaria.core.domain.verification.model

data class ChangePhoneData(
    val phone: String,
    val code: String
)
