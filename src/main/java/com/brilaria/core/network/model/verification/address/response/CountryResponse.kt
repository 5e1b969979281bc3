/*
 * Holds a country's id, name and optional code from a network response.
 */
package com.brilaria.core.network.model.verification.address.response

import kotlinx.serialization.Serializable

@Serializable
data class CountryResponse(
    var id: String,
    val name: String,
    val code: String?
)
