/*
 * Carries city, zip code, address, country, birthday and optional FATCA data for address
 * verification; every field except country is nullable.
 */
package com.brilaria.core.network.model.verification.address.response

import com.squareup.moshi.Json
import com.brilaria.core.network.rest.model.ForeignAccountTaxComplianceResponseData
import kotlinx.serialization.Serializable

@Serializable
data class FatcaAddressResponse(
    val city: String?,
    @Json(name = "zipcode")
    val zipCode: String?,
    val address: String?,
    val country: CountryResponse,
    val fatca: ForeignAccountTaxComplianceResponseData?,
    val birthday : String?,
)
