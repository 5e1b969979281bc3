/*
 * Maps copy-rule settings from the response into DetailedCopyRuleSettings.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.copy_rules.model.DetailedCopyRuleSettings
import com.brilaria.core.network.model.copyrules.DetailedCopyRuleSettingsResponse

/**
 * stopLossSpreads from the response lands in the singular stopLossSpread field; every other value,
 * including feeMode and maxAllowedOpenVolume, passes through under its own name.
 */
internal fun DetailedCopyRuleSettingsResponse.toModel(): DetailedCopyRuleSettings = DetailedCopyRuleSettings(
    name = name,
    investmentAmount = investmentAmount,
    allowedSymbols = allowedSymbols,
    scale = scale,
    autoRescale = autoRescale,
    minTradeVolume = minTradeVolume,
    maxTradeVolume = maxTradeVolume,
    maxAllowedOpenVolume = maxAllowedOpenVolume,
    feeMode = feeMode,
    stopLossSpread = stopLossSpreads
)
