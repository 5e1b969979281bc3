/*
 * Request data for address verification, combining postal address, birthday and a numeric country
 * code with FATCA and optional tax data.
 */
package com.brilaria.core.network.model.verification.address.request

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

/**
 * For Moshi, zipCode, taxInfo and plannedInvestment use snake_case keys.
 */
@Serializable
data class FatcaAddress(
    val address: String,
    val city: String,
    val fatca: ForeignAccountTaxComplianceRequestData,
    @Json(name = "zipcode")
    val zipCode: String,
    @Json(name = "tax_info")
    val taxInfo: TaxInfoRequest?,
    val country: Int,
    @Json(name = "planned_investment")
    val plannedInvestment: String?,
    val birthday: String,
)
