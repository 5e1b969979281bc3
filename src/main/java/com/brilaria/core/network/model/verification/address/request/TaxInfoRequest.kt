/*
 * Wraps a single nullable tin value as a serializable request body.
 */
package com.brilaria.core.network.model.verification.address.request

import kotlinx.serialization.Serializable

@Serializable
data class TaxInfoRequest(
    val tin: String?,
)
