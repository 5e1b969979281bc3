/*
 * Serializable request body that nests one user object under the user key.
 */
package com.brilaria.core.network.rest.traderroom.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateEmailVerificationBody(
  val user: CreateEmailVerificationUserBody
)
