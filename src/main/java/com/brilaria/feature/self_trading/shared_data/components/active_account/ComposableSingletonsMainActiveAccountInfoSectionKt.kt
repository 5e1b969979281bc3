/*
 * Holds a composable lambda that draws MainActiveAccountInfoSection with neutral sample data:
 * placeholder account name and type, a ProfitLossResult from empty("0.00"), and "0.00" equity
 * text. isLoading is false, isEnabled is true, and every callback does nothing.
 */
package com.brilaria.feature.self_trading.shared_data.components.active_account

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.designsystem.UiText

object ComposableSingletonsMainActiveAccountInfoSectionKt {
    /**
     * Named arguments fix the mapping: the profit/loss value goes to accountInfoProfitLoss and the
     * equity text goes to formattedEquity.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val accountName = UiText.DynamicString("Account Name")
        val accountType = UiText.DynamicString("Account Type")
        val plResult = ProfitLossResult.empty("0.00")
        val floatingEquity = UiText.DynamicString("0.00")
        MainActiveAccountInfoSection(
            accountName = accountName,
            accountType = accountType,
            accountInfoProfitLoss = plResult,
            formattedEquity = floatingEquity,
            isLoading = false,
            isEnabled = true,
            onAccountSwitch = {},
            onAccountOverview = {},
            onDepositClick = {}
        )
    }
}
