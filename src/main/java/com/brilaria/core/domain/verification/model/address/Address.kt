/*
 * Immutable address value in which country is the only non-null field.
 */
package com.brilaria.core.domain.verification.model.address

data class Address(
    val city: String?,
    val zipCode: String?,
    val address: String?,
    val country: Country,
    val fatca: FatcaInfo?
)
