/*
 * Holds a user's citizenship, residency, politician flag and investment answers, each nullable.
 */
package com.brilaria.core.network.rest.model

import com.google.gson.annotations.SerializedName
import com.brilaria.core.network.model.verification.address.response.CountryResponse
import kotlinx.serialization.Serializable

@Serializable
data class ForeignAccountTaxComplianceResponseData(
    val citizenship: CountryResponse?,
    val resident: Boolean?,
    val politician: Boolean?,
    @SerializedName("total_annual_income")
    val totalInvestment: String?,
    @SerializedName("amount_of_funds_to_be_invested")
    val amountInvestment: String?,
    @SerializedName("source_of_funds_to_be_invested")
    val sourceInvestment: String?
)
