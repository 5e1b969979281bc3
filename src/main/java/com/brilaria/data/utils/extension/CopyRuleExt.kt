/*
 * Builds the update and create request bodies for a copy rule from the domain CopyRule; both pass
 * fields through unchanged except that leaderId is sent as leader.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.copy_rules.model.CopyRule
import com.brilaria.core.network.model.copyrules.CopyRuleCreateBodyEntity
import com.brilaria.core.network.model.copyrules.CopyRuleUpdateBodyEntity

/**
 * Nulls inside allowedSymbols are dropped while a null list stays null, so [A, null] becomes [A];
 * createAccountAuto is always set to true, whatever the rule holds.
 */
internal fun CopyRule.toUpdateBodyEntity(): CopyRuleUpdateBodyEntity = CopyRuleUpdateBodyEntity(
    allowedSymbols = allowedSymbols?.filterNotNull(),
    auto = auto,
    autoRescale = autoRescale,
    createAccountAuto = true,
    followerAccountId = followerAccountId,
    investment = investment,
    investmentCurrency = investmentCurrency,
    leader = leaderId,
    maxTotalVolume = maxTotalVolume,
    maxTradeVolume = maxTradeVolume,
    minTradeVolume = minTradeVolume,
    name = name,
    scale = scale,
    stopLossSpreads = stopLossSpreads
)

/**
 * Same mapping as the update body, plus copyOpenTrades, which only the create body carries.
 */
internal fun CopyRule.toCreateBodyEntity(): CopyRuleCreateBodyEntity = CopyRuleCreateBodyEntity(
    allowedSymbols = allowedSymbols?.filterNotNull(),
    auto = auto,
    autoRescale = autoRescale,
    createAccountAuto = true,
    followerAccountId = followerAccountId,
    investment = investment,
    investmentCurrency = investmentCurrency,
    leader = leaderId,
    maxTotalVolume = maxTotalVolume,
    maxTradeVolume = maxTradeVolume,
    minTradeVolume = minTradeVolume,
    name = name,
    scale = scale,
    stopLossSpreads = stopLossSpreads,
    copyOpenTrades = copyOpenTrades
)
