/*
 * Serializable holder of one nullable error object per address field, with birthday errors
 * alongside.
 */
package com.brilaria.core.domain.verification.model.address.errors

import kotlinx.serialization.Serializable

@Serializable
data class AddressChildren(
    val address: AddressErrors?,
    val city: CityErrors?,
    val country: CountryErrors?,
    val fatca: FatcaErrors?,
    val zipcode: ZipcodeErrors?,
    val birthday: BirthdayErrors?,
)
