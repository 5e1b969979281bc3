/*
 * Serializable wrapper whose non-null children field carries the per-field address errors.
 */
package com.brilaria.core.domain.verification.model.address.errors

import kotlinx.serialization.Serializable

@Serializable
data class AddressError(
    val children: AddressChildren
)
