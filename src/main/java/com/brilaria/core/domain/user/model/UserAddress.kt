/*
 * Combines a user's AddressModel with their InvestmentSettings in one value.
 */
package com.brilaria.core.domain.user.model

import com.brilaria.core.domain.verification.model.address.AddressModel

data class UserAddress(
    val user: AddressModel,
    val settings: InvestmentSettings
)
