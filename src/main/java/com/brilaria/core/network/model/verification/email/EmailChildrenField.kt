/*
 * Maps the "children" object to its "email" entry, which may be null.
 */
package com.brilaria.core.network.model.verification.email

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class EmailChildrenField(
    @JsonProperty("email")
    val email: EmailErrorField?
)
