/*
 * Address request model that adds tax info, birthday and planned investment. Gson writes zipCode,
 * taxInfo and plannedInvestment under snake_case keys, and taxInfo and plannedInvestment may be
 * null.
 */
package com.brilaria.data.verification.model.remote

import com.google.gson.annotations.SerializedName
import com.brilaria.core.network.model.user.response.UserTaxInfoResponse

data class FatcaAddress(
        val address: String,
        val city: String,
        val fatca: ForeignAccountTaxComplianceRequestData,
        @SerializedName("zipcode")
        val zipCode: String,
        @SerializedName("tax_info")
        val taxInfo: UserTaxInfoResponse?,
        val country: Int,
        val birthday: String,
        @SerializedName("planned_investment")
        val plannedInvestment: String?
)
