/*
 * Serializable wrapper around a list of error message strings.
 */
package com.brilaria.core.domain.verification.model.address.errors

import kotlinx.serialization.Serializable

/**
 * With no default value, decoding fails unless an errors key is present.
 */
@Serializable
data class AddressErrors(
    val errors: List<String>
)
