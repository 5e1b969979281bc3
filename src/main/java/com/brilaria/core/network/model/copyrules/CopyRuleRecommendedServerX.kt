/*
 * Recommended server with a numeric multiplier, keyed by Kotlin property names.
 */
package com.brilaria.core.network.model.copyrules

import kotlinx.serialization.Serializable

@Serializable
data class CopyRuleRecommendedServerX(
    val mul: Double?,
    val serverName: String?,
    val serviceType: String?
)
