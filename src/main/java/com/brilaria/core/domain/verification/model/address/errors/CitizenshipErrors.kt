/*
 * Wraps a list of strings in a kotlinx-serializable object under the key errors.
 */
package com.brilaria.core.domain.verification.model.address.errors

import kotlinx.serialization.Serializable

@Serializable
data class CitizenshipErrors(
    val errors: List<String>
)
