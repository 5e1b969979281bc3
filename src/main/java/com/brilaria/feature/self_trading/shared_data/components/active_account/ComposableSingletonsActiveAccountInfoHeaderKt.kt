/*
 * Holds a composable lambda that draws ActiveAccountInfoHeader with fixed sample values:
 * placeholder account name and type, a positive profit/loss of "$ 100.00", the
 * account-verification banner state and "$ 1000.00" equity. The arguments are positional, so their
 * order must match the header's parameter list. The two flags go in as false then true, and the
 * three callbacks are empty.
 */
package com.brilaria.feature.self_trading.shared_data.components.active_account

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brilaria.core.domain.balance.model.AccountBannerVerificationState
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.designsystem.UiText

/**
 * A singleton object, so the lambda below is created once and the same instance is reused.
 */
object ComposableSingletonsActiveAccountInfoHeaderKt {
    internal val lambda_1: @Composable () -> Unit = {
        val accountName = UiText.DynamicString("Account Name")
        val accountType = UiText.DynamicString("Account Type")
        val plResult = ProfitLossResult("$ 100.00", PlState.POSITIVE)
        val verificationButtonState = AccountBannerVerificationState.ACCOUNT_VERIFICATION
        val floatingEquity = UiText.DynamicString("$ 1000.00")
        ActiveAccountInfoHeader(
            Modifier,
            accountName,
            accountType,
            plResult,
            verificationButtonState,
            floatingEquity,
            false,
            true,
            {},
            {},
            {}
        )
    }
}
