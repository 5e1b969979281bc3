/*
 * Serializable list of error strings, shaped exactly like AddressErrors.
 */
package com.brilaria.core.domain.verification.model.address.errors

import kotlinx.serialization.Serializable

@Serializable
data class BirthdayErrors(
    val errors: List<String>
)
