/*
 * Wraps one required jurisdiction string; decoding fails if the key is missing.
 */
package com.brilaria.core.network.model.auth.response

import kotlinx.serialization.Serializable

@Serializable
data class JurisdictionResponseEntity(
    val jurisdiction: String,
)
