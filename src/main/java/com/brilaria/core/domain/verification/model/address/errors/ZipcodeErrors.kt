/*
 * Serializable carrier for a list of zipcode error strings, encoded under errors.
 */
package com.brilaria.core.domain.verification.model.address.errors

import kotlinx.serialization.Serializable

@Serializable
data class ZipcodeErrors(
    val errors: List<String>
)
