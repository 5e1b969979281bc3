/*
 * Pairs a user's address data with its investment option lists.
 */
package com.brilaria.core.network.rest.model

data class UserAddressResponse(
    val user: AddressResponse,
    val settings: InvestmentSettingsResponse
)
