package com.brilaria.core.network.model.verification.address.errors

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Root of the chain children, then the address fields, then errors.
 */
@Serializable
data class AddressErrorsField(
    @JsonProperty("children")
    val children: AddressChildrenField
)
