/*
 * Innermost layer of the phone error JSON: the message strings under errors.
 */
package com.brilaria.core.network.model.verification.address.phone

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class PhoneErrorField(
    @JsonProperty("errors")
    val errors: List<String>
)
