/*
 * Supplies two composable lambdas for the account overview screen. One draws a snackbar by picking
 * a composable from the runtime type of its visuals. The other draws the screen from a fixed
 * sample state.
 */
package com.brilaria.feature.self_trading.account_overview

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.brilaria.core.domain.account_overview.model.MarginWrapper
import com.brilaria.core.domain.account_overview.model.OverviewOpenOrderItem
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.instruments.model.InstrumentIcons
import com.brilaria.core.domain.orders.model.OrderDirection
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.snackbar.ForexSnackbar
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import com.brilaria.designsystem.component.snackbar.order.ForexOrderSnackbar
import com.brilaria.feature.self_trading.account_overview.AccountOverviewViewModel.AccountOverviewState

/**
 * Order visuals go to the order-specific snackbar and generic visuals go to the plain one. Any
 * other SnackbarVisuals implementation hits the empty branch, so nothing is drawn for it.
 */
internal val snackbarContent: @Composable (SnackbarData) -> Unit = { data: SnackbarData ->
    when (val visuals = data.visuals) {
        is ForexSnackbarVisuals.OrderVisuals ->
            ForexOrderSnackbar(
                orderStatus = visuals
            )

        is ForexSnackbarVisuals.GenericVisuals ->
            ForexSnackbar(
                visuals = visuals
            )

        else -> {}
    }
}

/**
 * The state is built entirely from literal, already formatted strings, so the screen renders
 * without a view model or data layer. Each MarginWrapper pairs display text with a float.
 */
internal val previewContent: @Composable () -> Unit = {
    AccountOverviewScreen(
        state =
            AccountOverviewState(
                accountName = "4065304",
                accountType = "Cent Pro",
                equity = "$10,079.96",
                profitLoss = ProfitLossResult("+$1.20 (0.01%)", PlState.POSITIVE),
                balance = "$9,998.45",
                usedInTrades = "$10,079.06",
                availableFunds = "$0.00",
                leverage = "500",
                leverageDisplay = "1 : 500",
                marginLevel = MarginWrapper("12,367%", 12367f),
                marginStopOutLevel = MarginWrapper("50%", 0.5f),
                marginCall = MarginWrapper("10%", 0.1f),
            ),
    )
}
