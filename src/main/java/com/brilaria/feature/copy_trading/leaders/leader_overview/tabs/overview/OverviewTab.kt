/*
 * Renders a leader's Overview tab in Compose and connects it to two view models. OverviewRoute
 * sends the leader id to OverviewTabViewModel, collects its uiState and the calculator's state,
 * and owns two modal bottom sheets (chart type and calculator). Each sheet's visibility is a
 * remembered boolean. OverviewTab is stateless: it renders OverviewTabState and forwards clicks as
 * callbacks, while choices flow back through view model methods. A sheet appears when its flag is
 * set, and it leaves the composition only after its hide animation finishes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.core.common.R as LeaderDetailsR
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.leaders.calculator.CalculatorBottomSheet
import com.brilaria.feature.copy_trading.leaders.calculator.CalculatorSheetViewModel
import com.brilaria.feature.copy_trading.leaders.leader_overview.components.ChartTypeBottomSheet
import com.brilaria.feature.copy_trading.leaders.leader_overview.components.LeaderChartCard
import com.brilaria.feature.copy_trading.leaders.leader_overview.components.model.LeaderChartPeriod
import com.brilaria.feature.copy_trading.leaders.leader_overview.components.model.LeaderChartType
import com.brilaria.feature.copy_trading.leaders.leader_overview.composition.LocalLeaderOverviewComposition
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.OverviewTabViewModel.OverviewTabState
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.components.CalculatorCard
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.components.CalculatorCardEmptyState
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.components.DescriptionCard
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.components.PerformanceCard
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.components.SmallInfoCard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The leader id defaults to the value provided by LocalLeaderOverviewComposition. The view model
 * and coroutine scope also default, so callers normally pass nothing.
 */
@Composable
fun OverviewRoute(
    leaderId: Int = LocalLeaderOverviewComposition.current.leaderId,
    model: OverviewTabViewModel = hiltViewModel(),
    scope: CoroutineScope = rememberCoroutineScope()
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // updates pause when the screen is in the background.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Keyed on leaderId, so setLeaderId runs on first composition and again only when the id
    // changes, not on every recomposition.
    LaunchedEffect(leaderId) {
        model.setLeaderId(leaderId)
    }
    // skipPartiallyExpanded makes both sheets open straight to full height, with no half-open
    // stop.
    val typeSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val calculatorSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The calculator has its own view model. Its state is read only when the sheet's button is
    // pressed, to copy the entered values into the overview model.
    val calcModel = hiltViewModel<CalculatorSheetViewModel>()
    val calcState by calcModel.uiState.collectAsStateWithLifecycle()
    // These flags decide whether each sheet composable is in the composition at all. remember
    // keeps them across recompositions but not across configuration changes.
    var shouldShowTypeSheet by remember {
        mutableStateOf(false)
    }
    var shouldShowCalculatorSheet by remember {
        mutableStateOf(false)
    }

    // The sheet animates away first, and the flag is cleared in invokeOnCompletion. That callback
    // runs whether the hide finishes or is cancelled, so the sheet is removed only after its
    // animation ends.
    fun hideTypeSheet() {
        scope.launch { typeSheetState.hide() }.invokeOnCompletion { shouldShowTypeSheet = false }
    }

    fun hideCalculatorSheet() {
        scope
            .launch { calculatorSheetState.hide() }
            .invokeOnCompletion { shouldShowCalculatorSheet = false }
    }
    // This call sits directly in the composable body, so it runs on every recomposition of
    // OverviewRoute, not just once.
    calcModel.refreshInvestmentValues()
    // Opening the calculator sets its flag and also reports a view event to the overview model.
    // Chart period changes go straight to the model.
    OverviewTab(
        uiState = state,
        onChartTypeClick = {
            shouldShowTypeSheet = true
        },
        onCalculatorClick = {
            shouldShowCalculatorSheet = true
            model.onViewCalculatorOverviewEvent()
        },
        onChartPeriodSelected = model::onChartPeriodSelected

    )

    if (shouldShowTypeSheet) {
        // All LeaderChartType values are offered, and the current type comes from the overview
        // state. A selection goes straight to onChartTypeSelected.
        ChartTypeBottomSheet(
            state = typeSheetState,
            onHide = ::hideTypeSheet,
            selectedChartType = state.currentType,
            chartTypes = LeaderChartType.values().toList(),
            onSelected = model::onChartTypeSelected
        )
    }

    if (shouldShowCalculatorSheet) {
        // On confirm, the calculator's current amount and period are passed to the overview model,
        // then the sheet is hidden. Dismissing only hides it.
        CalculatorBottomSheet(
            modalSheetState = calculatorSheetState,
            onButtonClick = {
                model.onLeaderInvestmentEntered(
                    calcState.investmentAmount.input.toInt(),
                    calcState.investmentPeriod
                )
                hideCalculatorSheet()
            },
            onDismissSheet = ::hideCalculatorSheet,
            model = calcModel
        )
    }
}

/**
 * Every parameter has a default, so the tab can be composed with an empty OverviewTabState and
 * no-op callbacks.
 */
@Composable
fun OverviewTab(
    uiState: OverviewTabState = OverviewTabState(),
    onChartTypeClick: () -> Unit = {},
    onCalculatorClick: () -> Unit = {},
    onChartPeriodSelected: (LeaderChartPeriod) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // An empty expectedProfit shows the empty-state card. Any other value shows the filled
        // calculator card. Both open the calculator through the same callback.
        if (uiState.expectedProfit.isEmpty()) {
            CalculatorCardEmptyState(
                modifier = Modifier.padding(bottom = 8.dp),
                onButtonClick = onCalculatorClick
            )
        } else {
            CalculatorCard(
                modifier = Modifier.padding(bottom = 8.dp),
                investment = uiState.expectedProfit,
                investmentPeriod = uiState.investmentAmountText,
                onButtonClick = onCalculatorClick
            )
        }
        DescriptionCard(
            leaderDescription = uiState.leaderDescription
        )
        // The gain label joins the raw gain, one space, and the resolved gainText.
        PerformanceCard(
            modifier = Modifier.padding(bottom = 8.dp),
            equityAmount = uiState.equity,
            gain = uiState.gain + " " + uiState.gainText.asString(),
            gainValue = uiState.gainValue
        )
        // Both cards use weight 1f, so they split the row width equally. The spacer's 4dp padding
        // on each side leaves an 8dp gap between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
        ) {
            SmallInfoCard(
                modifier = Modifier.weight(1f),
                title = LeaderDetailsR.string.leaders_details_profitable_trades_title,
                icon = R.drawable.ic_profitable_trades_24,
                text = uiState.profitableTrades
            )
            Spacer(modifier = Modifier.padding(horizontal = 4.dp))
            SmallInfoCard(
                modifier = Modifier.weight(1f),
                title = LeaderDetailsR.string.leaders_details_copy_commission_title,
                icon = R.drawable.ic_comission_24,
                text = uiState.commission
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
        ) {
            SmallInfoCard(
                modifier = Modifier.weight(1f),
                title = LeaderDetailsR.string.leaders_details_accounts_age_title,
                icon = R.drawable.ic_account_age_24,
                text = uiState.accountAge.asString()
            )
            Spacer(modifier = Modifier.padding(horizontal = 4.dp))
            SmallInfoCard(
                modifier = Modifier.weight(1f),
                title = LeaderDetailsR.string.leaders_details_accounts_followers_title,
                icon = R.drawable.ic_followers_24,
                text = uiState.followerCount
            )
        }
        // Tapping the chart type calls back to the route to open the type sheet. Period selection
        // is forwarded unchanged.
        LeaderChartCard(
            model = uiState.chartData,
            type = uiState.currentType,
            period = uiState.currentPeriod,
            onTypeChoose = onChartTypeClick,
            onPeriodSelected = onChartPeriodSelected
        )
        // Gives the last card the same 8dp bottom gap that the padded cards above it have.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {

    }
}

@Preview
@Composable
private fun PreviewDark() {
    // Same as Preview, except ForexTheme gets true as its first argument.
    ForexTheme(true) {

    }
}
