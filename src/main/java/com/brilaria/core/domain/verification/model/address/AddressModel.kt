/*
 * Immutable address value with tax, FATCA and investment data; only country and taxInfo are
 * non-null, the rest may be null.
 */
package com.brilaria.core.domain.verification.model.address

import com.brilaria.core.domain.user.model.UserTaxInfo

data class AddressModel(
    val city: String?,
    val zipCode: String?,
    val address: String?,
    val country: Country,
    val taxInfo: UserTaxInfo,
    val fatcaInfo: FatcaInfo?,
    val plannedInvestment: String?,
    val jurisdiction: String?,
    val birthday: String?
)
