/*
 * Immutable value that carries the address, citizenship, yes/no flags and investment answers for
 * one verification submission.
 */
package com.brilaria.core.domain.verification.model

/**
 * Only tinNumber and the four investment fields may be null.
 */
data class AddressVerificationBody(
    val residenceIso: String,
    val citizenshipIso: String,
    val city: String,
    val street: String,
    val zip: String,
    val tinNumber: String?,
    val resident: Boolean,
    val politician: Boolean,
    val plannedInvestment: String?,
    val totalInvestment: String?,
    val amountInvestment: String?,
    val sourceInvestment: String?,
    val birthday: String,
)
