/*
 * Top of the address verification error reply, read from key "errors", which may be null.
 */
package com.brilaria.core.network.model.verification.address.errors

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class AddressVerificationErrorsResponse(
    @JsonProperty("errors")
    val errors: AddressErrorsField?
)
