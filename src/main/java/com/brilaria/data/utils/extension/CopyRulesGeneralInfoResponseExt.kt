/*
 * Copies total profit, equity, balance and currency from the general info response into
 * CopyRulesGeneralInfo without changing or defaulting any value.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.copy_rules.model.CopyRulesGeneralInfo
import com.brilaria.core.network.model.copyrules.CopyRulesGeneralInfoResponse

internal fun CopyRulesGeneralInfoResponse.toModel(): CopyRulesGeneralInfo = CopyRulesGeneralInfo(
    totalProfit = totalProfit,
    equity = equity,
    balance = balance,
    currency = currency
)
