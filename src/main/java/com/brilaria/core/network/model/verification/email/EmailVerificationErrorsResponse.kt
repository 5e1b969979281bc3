/*
 * Data for an email verification error reply: a required numeric code, plus an optional message
 * and optional field errors, annotated for both Jackson and kotlinx serialization.
 */
package com.brilaria.core.network.model.verification.email

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class EmailVerificationErrorsResponse (
    @JsonProperty("code")
    val code: Int,

    @JsonProperty("message")
    val message: String?,

    @JsonProperty("errors")
    val errors: EmailErrorsField?
)
