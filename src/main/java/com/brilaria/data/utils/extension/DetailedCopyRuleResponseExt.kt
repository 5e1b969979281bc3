/*
 * Builds a DetailedCopyRule from its response: equity, balance, profit, currency, open trades,
 * pause state, follower details and leverage are copied, while the nested leader and settings are
 * converted by their own toModel mappings.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.copy_rules.model.DetailedCopyRule
import com.brilaria.core.network.model.copyrules.DetailedCopyRuleResponse

internal fun DetailedCopyRuleResponse.toModel(): DetailedCopyRule = DetailedCopyRule(
    id = id,
    leader = leader.toModel(),
    equity = equity,
    balance = balance,
    profit = profit,
    currency = currency,
    openTrades = openTrades,
    isPaused = isPaused,
    settings = settings.toModel(),
    followerAccountId = followerAccountId,
    followerTrId = followerTrId,
    followerServerName = followerServerName,
    leverage = leverage
)
