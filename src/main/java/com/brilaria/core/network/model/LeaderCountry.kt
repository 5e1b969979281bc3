/*
 * Carries a country code, serialized by kotlinx.serialization under the key "code".
 */
package com.brilaria.core.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class LeaderCountry(
    public val code: String,
)
