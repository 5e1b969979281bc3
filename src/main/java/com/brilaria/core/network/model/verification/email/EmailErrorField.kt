/*
 * Carries the list of error message strings reported for the email field.
 */
package com.brilaria.core.network.model.verification.email

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class EmailErrorField(
    @JsonProperty("errors")
    val errors: List<String>
)
