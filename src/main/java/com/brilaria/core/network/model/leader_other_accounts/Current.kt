/*
 * Holds a set of nullable numeric and text values that kotlinx.serialization decodes, with every
 * property defaulting to null so absent keys still decode.
 */
package com.brilaria.core.network.model.leader_other_accounts

import kotlinx.serialization.Serializable

/**
 * Timestamp-like fields stay raw strings and are not parsed here.
 */
@Serializable
data class Current(
    val baseAmountMultiplier: Double? = null,
    val commissionLeaderShare: Double? = null,
    val commissionScale: Double? = null,
    val feeMode: String? = null,
    val leaderShare: Double? = null,
    val nextCalculationAt: String? = null,
    val profitFraction: Double? = null,
    val profitLeaderShare: Double? = null,
    val validFrom: String? = null,
    val validTo: String? = null
)
