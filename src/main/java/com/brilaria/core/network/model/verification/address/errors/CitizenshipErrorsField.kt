/*
 * Wraps the list of error messages returned for a citizenship value under an "errors" JSON key.
 */
package com.brilaria.core.network.model.verification.address.errors

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class CitizenshipErrorsField(
    @JsonProperty("errors")
    val errors: List<String>,
)
