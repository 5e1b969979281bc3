/*
 * Account header values ready to show, combining formatted equity and profit/loss with banner
 * verification state.
 */
package com.brilaria.core.domain.balance.model

data class FormattedAccountHeaderData(
    val accountName: String,
    val accountType: String,
    val formattedEquity: String,
    val formattedProfitLoss: ProfitLossResult,
    val accountVerificationState: AccountBannerVerificationState
)
