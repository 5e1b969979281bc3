/*
 * Holds a user's address, tax and FATCA answers parsed from JSON; country and tax info are
 * declared non-null, while every other field may be null.
 */
package com.brilaria.core.network.rest.model

import com.google.gson.annotations.SerializedName
import com.brilaria.core.network.model.user.response.UserCountryResponse
import com.brilaria.core.network.model.user.response.UserTaxInfoResponse

data class AddressResponse(
    val city: String?,
    @SerializedName("zipcode")
    val zipCode: String?,
    val address: String?,
    val country: UserCountryResponse,
    @SerializedName("tax_info")
    val taxInfo: UserTaxInfoResponse,
    val fatca: ForeignAccountTaxComplianceResponseData?,
    val plannedInvestment: String?,
    val jurisdiction: String?,
    val birthday: String?
)
