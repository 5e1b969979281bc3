/*
 * Serializable chart data; when decoding, missing points and yMax fall back to an empty list and
 * null.
 */
package com.brilaria.core.network.model.leader_other_accounts

import kotlinx.serialization.Serializable

@Serializable
data class GainChart(
    val points: List<List<String>> = emptyList(),
    val yMax: Double? = null
)
