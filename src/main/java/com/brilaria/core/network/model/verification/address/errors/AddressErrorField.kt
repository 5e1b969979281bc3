/*
 * Wraps the error message strings reported for the address input.
 */
package com.brilaria.core.network.model.verification.address.errors

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class AddressErrorField(
    @JsonProperty("errors")
    val errors: List<String>
)
