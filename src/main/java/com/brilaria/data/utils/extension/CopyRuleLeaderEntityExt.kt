/*
 * Turns a network copy-rule entity into the domain CopyRule, copying fields as they are and
 * converting the nested follower account and leader objects.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.copy_rules.model.CopyRule
import com.brilaria.core.network.model.copyrules.CopyRuleLeaderEntity

/**
 * The plain leader value becomes leaderId while leaderV1 is mapped into leader; either nested
 * object stays null when absent.
 */
internal fun CopyRuleLeaderEntity.toModel(): CopyRule = CopyRule(
    id = id,
    allowedSymbols = allowedSymbols,
    followerAccountId = followerAccountId,
    name = name,
    openTradeCount = openTradeCount,
    followerAccount = followerAccount?.toModel(),
    leaderId = leader,
    leader = leaderV1?.toModel(),
    profit = profit,
    scale = scale,
    isPaused = isPaused,
    investment = investment,
    investmentCurrency = investmentCurrency,
    stopLossSpreads = stopLossSpreads,
    maxTotalVolume = maxTotalVolume,
    autoRescale = autoRescale,
    auto = auto,
    copyOpenTrades = copyOpenTrades,
    maxTradeVolume = maxTradeVolume,
    minTradeVolume = minTradeVolume,
)
