/*
 * Two optional numeric statistics decoded by kotlinx.serialization; absent fields stay null.
 */
package com.brilaria.core.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FollowerStatsEntity(
    val copyResult: Double? = null,
    val equity: Double? = null,
)
