/*
 * Holds one copy rule decoded with kotlinx.serialization, combining nested leader and settings
 * objects with follower account figures and identifiers.
 */
package com.brilaria.core.network.model.copyrules

import kotlinx.serialization.Serializable

/**
 * Only leader and settings are non-nullable, so decoding fails when either is null or absent.
 */
@Serializable
data class DetailedCopyRuleResponse(
    val id: Int?,
    val leader: DetailedCopyRuleLeaderResponse,
    val equity: Double?,
    val balance: Double?,
    val profit: Double?,
    val currency: String?,
    val openTrades: Int?,
    val isPaused: Boolean?,
    val settings: DetailedCopyRuleSettingsResponse,
    val followerAccountId: Int?,
    val followerTrId: Int?,
    val followerServerName: String?,
    val leverage: Int?
)
