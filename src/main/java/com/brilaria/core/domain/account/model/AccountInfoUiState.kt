/*
 * Display state for the account info header, built from text, profit/loss and banner values. Its
 * defaults describe an empty header: blank texts, a verified banner, no deposit loading in
 * progress and a clickable header.
 */
package com.brilaria.core.domain.account.model

import com.brilaria.core.domain.balance.model.AccountBannerVerificationState
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.designsystem.UiText

data class AccountInfoUiState(
    val fullProfileName: UiText = UiText.Empty,
    val accountName: UiText = UiText.Empty,
    val accountType: UiText = UiText.Empty,
    val accountInfoProfitLoss: ProfitLossResult = ProfitLossResult.empty(""),
    val accountBannerVerificationState: AccountBannerVerificationState = AccountBannerVerificationState.VERIFIED,
    val formattedEquity: UiText = UiText.Empty,
    val isDepositLoading: Boolean = false,
    val isHeaderClickable: Boolean = true,
)
