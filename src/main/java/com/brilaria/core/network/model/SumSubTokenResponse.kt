/*
 * Holds a single token string, decoded from JSON by kotlinx.serialization.
 */
package com.brilaria.core.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SumSubTokenResponse(
    val token: String
)
