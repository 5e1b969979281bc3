/*
 * Middle layer of the nested phone error JSON, holding a nullable phone entry.
 */
package com.brilaria.core.network.model.verification.address.phone

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class PhoneChildrenField(
    @JsonProperty("phone")
    val phone: PhoneErrorField?
)
