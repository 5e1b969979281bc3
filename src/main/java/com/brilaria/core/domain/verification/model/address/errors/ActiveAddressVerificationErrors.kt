/*
 * Carries nullable lists of error message strings, one list per address field plus birthday
 * errors.
 */
package com.brilaria.core.domain.verification.model.address.errors

data class ActiveAddressVerificationErrors(
    val address: List<String>?,
    val city: List<String>?,
    val country: List<String>?,
    val fatca: List<String>?,
    val zipcode: List<String>?,
    val birthdayErrors: List<String>?,
)
