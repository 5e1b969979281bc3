package com.brilaria.core.network.model.verification.address.errors

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Same single "errors" list shape as the city and country error fields.
 */
@Serializable
data class BirthdayErrorField(
    @JsonProperty("errors")
    val errors: List<String>,
)
