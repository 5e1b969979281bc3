/*
 * Immutable value bundling address fields, birthday, numeric country and nested compliance
 * answers; only taxInfo and plannedInvestment accept null.
 */
package com.brilaria.core.domain.verification.model

import com.brilaria.core.domain.user.model.UserTaxInfo

data class FatcaAddressModel(
    val address: String,
    val city: String,
    val fatca: ForeignAccountTaxComplianceModel,
    val zipCode: String,
    val taxInfo: UserTaxInfo?,
    val country: Int,
    val plannedInvestment: String?,
    val birthday: String
)
