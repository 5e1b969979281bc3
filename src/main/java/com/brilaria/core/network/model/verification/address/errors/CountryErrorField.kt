/*
 * Carries the error messages for a country value, possibly empty, as a non-null list.
 */
package com.brilaria.core.network.model.verification.address.errors

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class CountryErrorField(
    @JsonProperty("errors")
    val errors: List<String>,
)
