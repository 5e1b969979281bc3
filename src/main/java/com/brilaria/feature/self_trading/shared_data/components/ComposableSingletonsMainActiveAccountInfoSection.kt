/*
 * Holds one public composable lambda that draws MainActiveAccountInfoSection with fixed sample
 * text, zero amounts and empty callbacks.
 */
package com.brilaria.feature.self_trading.shared_data.components

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.designsystem.UiText

@Suppress("ktlint:standard:property-naming")
public val `lambda-1`: @Composable () -> Unit =
    @Composable {
        // With isLoading false and isEnabled true, the section draws its normal content, and
        // clicks do nothing.
        MainActiveAccountInfoSection(
            accountName = UiText.DynamicString("Account Name"),
            accountType = UiText.DynamicString("Account Type"),
            formattedEquity = UiText.DynamicString("0.00"),
            accountInfoProfitLoss = ProfitLossResult.empty("0.00"),
            isLoading = false,
            isEnabled = true,
            onDepositClick = { },
            onAccountSwitch = { },
            onAccountOverview = { },
        )
    }
