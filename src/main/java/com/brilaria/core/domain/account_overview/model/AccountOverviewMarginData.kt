package com.brilaria.core.domain.account_overview.model

/**
 * Complete data for Margin section
 */
data class AccountOverviewMarginData(
    val marginLevel: MarginWrapper,
    val marginCall: MarginWrapper,
    val stopOutLevel: MarginWrapper
)
