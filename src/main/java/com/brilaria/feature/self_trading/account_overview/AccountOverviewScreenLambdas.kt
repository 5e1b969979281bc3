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
 * Only order and generic visuals get a design-system snackbar; any other visuals type falls
 * through to the empty branch and nothing is drawn for that snackbar.
 */
internal val snackbarContent: @Composable (SnackbarData) -> Unit = { data: SnackbarData ->
    when (val visuals = data.visuals) {
        is ForexSnackbarVisuals.OrderVisuals ->
            ForexOrderSnackbar(
                visuals = visuals
            )

        is ForexSnackbarVisuals.GenericVisuals ->
            ForexSnackbar(
                visuals = visuals
            )

        else -> {}
    }
}

/**
 * Fixed state for previews, so the screen renders without a view model. Every amount is an already
 * formatted string, and the margin wrappers pair display text with a number. One open order and an
 * empty spinner list are enough to lay out both sections.
 */
internal val previewContent: @Composable () -> Unit = {
    AccountOverviewScreen(
        state =
            AccountOverviewState(
                account = null,
                accountNumber = "4065304",
                serverName = "Cent Pro",
                isActionsVisible = false,
                equity = "$10,079.96",
                equityChange =
                    ProfitLossResult(
                        formattedValue = "+$1.20 (0.01%)",
                        state = PlState.POSITIVE,
                    ),
                balance = "$9,998.45",
                openPl = "$81.51",
                usedMargin = "$10,079.06",
                freeMargin = "$0.00",
                leverage = "500",
                formattedLeverage = "1 : 500",
                spinnerItems = emptyList(),
                marginLevel = MarginWrapper("12,367%", 12367f),
                stopOut = MarginWrapper("50%", 0.5f),
                marginCall = MarginWrapper("10%", 0.1f),
                openOrders =
                    listOf(
                        OverviewOpenOrderItem(
                            symbol = "#KO",
                            volume = "0.01",
                            openPrice = "71,850",
                            direction = OrderDirection.BUY,
                            currentPrice = "71,910",
                            profitLoss =
                                ProfitLossResult(
                                    formattedValue = "+$0.06 (0.1%)",
                                    state = PlState.POSITIVE,
                                ),
                            digits = 2,
                            canClearOrder = true,
                            executionMode = "ALLOWED",
                            openTime = null,
                            isMarketOpen = true,
                            instrumentIcons =
                                InstrumentIcons(
                                    overlaySymbolRes = R.drawable.ic_instr_ko,
                                ),
                        ),
                    ),
            ),
    )
}
