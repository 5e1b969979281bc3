/*
 * Holds city error messages; Jackson and kotlinx.serialization both read the same "errors" key.
 */
package com.brilaria.core.network.model.verification.address.errors

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class CityErrorsField(
    @JsonProperty("errors")
    val errors: List<String>,
)
