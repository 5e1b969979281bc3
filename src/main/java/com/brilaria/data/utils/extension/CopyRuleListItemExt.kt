/*
 * Converts a copy-rule list response into a CopyRuleListItem, defaulting missing numbers and flags
 * and adding short formatted money strings.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.copy_rules.model.CopyRuleListItem
import com.brilaria.core.network.model.copyrules.CopyRulesLeaderResponse
import com.brilaria.core.util.formatCurrencyNumberShort

/**
 * Missing amounts become 0.0 and a missing currency "$", yet formatCurrencyNumberShort receives
 * the raw nullable profit, equity, balance and currency.
 */
internal fun CopyRulesLeaderResponse.toModel(): CopyRuleListItem = CopyRuleListItem(
    id = id,
    name = name.orEmpty(),
    profit = profit ?: 0.0,
    equity = equity ?: 0.0,
    balance = balance ?: 0.0,
    profitFormatted = formatCurrencyNumberShort(
        profit, currency,
    ),
    equityFormatted = formatCurrencyNumberShort(
        equity, currency,
    ),
    balanceFormatted = formatCurrencyNumberShort(
        balance, currency,
    ),
    currency = currency ?: "$",
    isDeleted = isDeleted ?: false,
    followerAccountId = followerAccountId,
    followerTrId = followerTrId,
    leader = leader.toModel()
)
