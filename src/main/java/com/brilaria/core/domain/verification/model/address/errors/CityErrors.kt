/*
 * Carries a list of strings, serialized by kotlinx as a single errors field.
 */
package com.brilaria.core.domain.verification.model.address.errors

import kotlinx.serialization.Serializable

@Serializable
data class CityErrors(
    val errors: List<String>
)
