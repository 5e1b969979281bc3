/*
 * Copies a detailed leader response into DetailedCopyRuleLeader: identifiers, avatar, name,
 * recommended investment amount, account number and server name, all unchanged.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.copy_rules.model.DetailedCopyRuleLeader
import com.brilaria.core.network.model.copyrules.DetailedCopyRuleLeaderResponse

internal fun DetailedCopyRuleLeaderResponse.toModel(): DetailedCopyRuleLeader = DetailedCopyRuleLeader(
    id = id,
    leaderTrId = leaderTrId,
    avatar = avatar,
    name = name,
    recommendedInvestmentAmount = recommendedInvestmentAmount,
    accountNumber = accountNumber,
    serverName = serverName
)
