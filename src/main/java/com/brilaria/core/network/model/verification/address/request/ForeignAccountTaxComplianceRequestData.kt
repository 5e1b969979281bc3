/*
 * Request body holding a citizenship code, residency and politician flags, and three nullable
 * investment strings.
 */
package com.brilaria.core.network.model.verification.address.request

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
class ForeignAccountTaxComplianceRequestData(
    val citizenship: Int,
    val resident: Boolean,
    val politician: Boolean,
    @Json(name = "total_annual_income")
    val totalInvestment: String?,
    @Json(name = "amount_of_funds_to_be_invested")
    val amountInvestment: String?,
    @Json(name = "source_of_funds_to_be_invested")
    val sourceInvestment: String?,
)
