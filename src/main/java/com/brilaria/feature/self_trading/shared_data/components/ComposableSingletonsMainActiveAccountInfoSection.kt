package com.brilaria.feature.self_trading.shared_data.components

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.designsystem.UiText

@Suppress("ktlint:standard:property-naming")
public val `lambda-1`: @Composable () -> Unit =
    @Composable {
        // Every callback is a no-op, so taps in this section do nothing.
        MainActiveAccountInfoSection(
            accountName = UiText.DynamicString("Account Name"),
            accountType = UiText.DynamicString("Account Type"),
            balance = UiText.DynamicString("0.00"),
            plResult = ProfitLossResult.empty("0.00"),
            isForged = false,
            isMoneyVisible = true,
            isReadOnlyMode = false,
            onAddDepositClick = { },
            onAccountSelectClick = { },
            onEyeClick = { },
        )
    }
