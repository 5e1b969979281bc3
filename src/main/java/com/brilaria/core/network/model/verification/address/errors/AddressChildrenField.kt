/*
 * Holds one nullable error group per verified input, including fatca and birthday, readable by
 * both Jackson and kotlinx serialization.
 */
package com.brilaria.core.network.model.verification.address.errors

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Jackson key names equal the property names, so kotlinx serialization reads the same JSON keys.
 */
@Serializable
data class AddressChildrenField(
    @JsonProperty("address")
    val address: AddressErrorField?,
    @JsonProperty("city")
    val city: CityErrorsField?,
    @JsonProperty("country")
    val country: CountryErrorField?,
    @JsonProperty("fatca")
    val fatca: FatcaErrorsField?,
    @JsonProperty("zipcode")
    val zipcode: ZipcodeErrorsField?,
    @JsonProperty("birthday")
    val birthday: BirthdayErrorField?,
)
