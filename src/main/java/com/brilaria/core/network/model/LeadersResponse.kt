/*
 * Pairs a count with a list of LeaderEntity items; neither field has a default, so both are
 * required.
 */
package com.brilaria.core.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LeadersResponse(
    val count: Int,
    val data: List<LeaderEntity>
)
