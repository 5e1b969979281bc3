/*
 * FATCA answers nested in the address request bodies. The property totalInvestment is serialized
 * under the JSON key total_annual_income, not a key derived from its name.
 */
package com.brilaria.data.verification.model.remote

import com.google.gson.annotations.SerializedName

class ForeignAccountTaxComplianceRequestData(
    val citizenship: Int,
    val resident: Boolean,
    val politician: Boolean,
    @SerializedName("total_annual_income")
    val totalInvestment: String?,
    @SerializedName("amount_of_funds_to_be_invested")
    val amountInvestment: String?,
    @SerializedName("source_of_funds_to_be_invested")
    val sourceInvestment: String?
)
