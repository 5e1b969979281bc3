/*
 * Top-level email error payload, whose "children" object leads through "email" to the error
 * strings.
 */
package com.brilaria.core.network.model.verification.email

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class EmailErrorsField(
    @JsonProperty("children")
    val children: EmailChildrenField
)
