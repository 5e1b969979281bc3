/*
 * Serializable user payload holding an email; identifierType defaults to "email", and Gson writes
 * it as identifier_type.
 */
package com.brilaria.core.network.rest.traderroom.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CreateEmailVerificationUserBody(
  val email: String,
  @SerializedName("identifier_type") val identifierType: String = "email",
)
