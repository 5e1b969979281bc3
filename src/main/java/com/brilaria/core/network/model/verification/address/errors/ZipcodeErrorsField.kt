/*
 * Holds zipcode error messages as strings under the "errors" key; because the list has no default,
 * kotlinx decoding fails when the key is absent.
 */
package com.brilaria.core.network.model.verification.address.errors

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class ZipcodeErrorsField(
    @JsonProperty("errors") val errors: List<String>,
)
