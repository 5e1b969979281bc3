/*
 * Outer wrapper of the phone error JSON, shaped {children: {phone: {errors: [...]}}}.
 */
package com.brilaria.core.network.model.verification.address.phone

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class PhoneErrorsField(
    @JsonProperty("children")
    val children: PhoneChildrenField
)
