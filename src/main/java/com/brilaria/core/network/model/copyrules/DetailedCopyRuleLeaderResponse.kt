/*
 * Describes one copy-rule leader's account, server and suggested investment amount for
 * kotlinx.serialization.
 */
package com.brilaria.core.network.model.copyrules

import kotlinx.serialization.Serializable

@Serializable
data class DetailedCopyRuleLeaderResponse(
    val id: Int?,
    val leaderTrId: Int?,
    val avatar: String?,
    val name: String?,
    val recommendedInvestmentAmount: Double?,
    val accountNumber: Int?,
    val serverName: String?
)
