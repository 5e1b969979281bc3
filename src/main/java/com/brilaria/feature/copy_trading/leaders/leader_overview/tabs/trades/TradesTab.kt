/*
 * Shows a copy-trading leader's trading statistics and instrument portfolio, plus a bottom sheet
 * listing all instruments. TradesRoute gets a view model, collects its UI state in a
 * lifecycle-aware way and tells the model which leader to load. TradesTab draws that state in a
 * scrolling column: a stats card, then a portfolio card with period selectors and instrument rows.
 * User actions such as choosing a period or opening or closing the sheet only call back into the
 * model. The model then emits new state, which recomposes the tab.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexCard
import com.brilaria.designsystem.component.ForexSettingSelectableOption
import com.brilaria.designsystem.component.ForexTradeStatsCard
import com.brilaria.designsystem.component.buttons.ForexTextButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.leaders.leader_overview.components.all_instruments_bottom_sheet.AllInstrumentsBottomSheet
import com.brilaria.feature.copy_trading.leaders.leader_overview.components.model.LeaderChartPeriod
import com.brilaria.feature.copy_trading.leaders.leader_overview.composition.LocalLeaderOverviewComposition
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades.components.LeaderInstrumentItem
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades.components.TradeStatsShimmer
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades.components.TradesPortfolioShimmer

/**
 * Entry point. By default the leader id comes from LocalLeaderOverviewComposition and the view
 * model from Hilt, so callers can use it with no arguments.
 */
@Composable
fun TradesRoute(
    leaderId: Int = LocalLeaderOverviewComposition.current.leaderId,
    model: TradesTabViewModel = hiltViewModel()
) {
    val state by model.uiState.collectAsStateWithLifecycle()

    // Keyed on leaderId, so setLeaderId runs on first composition and again whenever the id
    // changes, not on every recomposition.
    LaunchedEffect(leaderId) {
        model.setLeaderId(leaderId)
    }

    // The name of the current period is read from state and passed down as a plain string for the
    // all-instruments sheet.
    val currentPeriodModelName = model.uiState.collectAsStateWithLifecycle().value.currentPeriod.name
    TradesTab(
        state = state,
        leaderId = leaderId,
        periodValue = currentPeriodModelName,
        setShowAllBottomSheetExpand = model::setShowAllBottomSheetExpand,
        onPeriodSelected = model::onPeriodSelected
    )
}

/**
 * Stateless. Everything comes in through parameters, and the callbacks default to no-ops with an
 * empty default state, so it can render without a view model.
 */
@Composable
internal fun TradesTab(
    modifier: Modifier = Modifier,
    state: TradesTabViewModel.TradesTabState = TradesTabViewModel.TradesTabState(),
    leaderId: Int,
    periodValue: String,
    setShowAllBottomSheetExpand: (Boolean) -> Unit = {},
    onPeriodSelected: (LeaderChartPeriod) -> Unit = {}
) {
    // The whole tab scrolls vertically as one column. The bottom sheet below is composed outside
    // this column.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        ForexCard(modifier = Modifier.fillMaxWidth()) {
            // While stats load, the card frame stays in place and only its content is swapped for
            // a shimmer.
            if (state.tradeStatsLoading) {
                TradeStatsShimmer()
            } else {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier.padding(bottom = 4.dp),
                        text = UiText.StringResource(R.string.leader_trades_opened_volume_title).asString(),
                        color = ForexTheme.colors.secondaryOnLight,
                        style = ForexTheme.typography.body1Regular14,
                    )
                    // The 30-day volume is shown with toString and no formatting, so whatever type
                    // tradeVolume30d has decides the printed text.
                    Text(
                        text = state.tradeVolume30d.toString(),
                        color = ForexTheme.colors.primaryOnLight,
                        style = ForexTheme.typography.title1Medium28
                    )
                    Row(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both boxes use weight(1f), so the two stat cards split the row width
                        // evenly.
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            ForexTradeStatsCard(
                                titleText = UiText.StringResource(R.string.leader_trades_avg_trade_time_title),
                                statsText = UiText.DynamicString(state.averageTradeTime.toString()),
                                iconRes = com.brilaria.designsystem.R.drawable.ic_time_16
                            )
                        }
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            ForexTradeStatsCard(
                                titleText = UiText.StringResource(R.string.leaders_search_filters_volatility_title),
                                statsText = UiText.DynamicString(state.volatility.toString()),
                                iconRes = com.brilaria.designsystem.R.drawable.ic_volatility_16
                            )
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Unlike the stats card, the portfolio shimmer replaces the whole card while loading.
        if (state.tradePortfolioLoading) {
            TradesPortfolioShimmer()
        } else {
            // animateContentSize smooths height changes when the number of instrument rows or the
            // show-all button changes.
            ForexCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
            ) {
                Text(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(R.string.leaders_details_portfolio_title),
                    color = ForexTheme.colors.primaryOnLight,
                    style = ForexTheme.typography.title3SemiBold16
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // One selectable option is emitted for each LeaderChartPeriod entry. An option
                    // is marked selected when it equals state.currentPeriod, and a click forwards
                    // that period to onPeriodSelected.
                    LeaderChartPeriod.entries.map { period ->
                        ForexSettingSelectableOption(
                            modifier = Modifier.widthIn(min = 56.dp),
                            text = period.title,
                            selected = period == state.currentPeriod,
                            onClick = { onPeriodSelected(period) }
                        )
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))
                // Each instrument row is followed by an 8dp gap. With an empty list, no rows
                // appear and the card holds only the title, the period row and spacers.
                state.instruments.map { instrument ->
                    LeaderInstrumentItem(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text = UiText.DynamicString(instrument.name),
                        ratio = instrument.tradesFraction,
                        firstIcon = instrument.firstIcon,
                        secondIcon = instrument.secondIcon
                    )
                    // This spacer sits inside the loop, so the gap repeats after every row,
                    // including the last.
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // The button appears only when showAllEnabled is set in state. This file does not
                // decide when that flag is true.
                if (state.showAllEnabled) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // The label is the resource text, a space, then allCount; for example, an
                    // allCount of 12 adds " 12" to the label. A click asks the model to expand the
                    // sheet.
                    ForexTextButton(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        onClick = {
                            setShowAllBottomSheetExpand(true)
                        },
                        text = UiText.DynamicString(
                            "${stringResource(R.string.leaders_details_show_all_trades_button)} ${state.allCount}"
                        )
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
    // The sheet is always composed. Whether it shows depends on isShowAllBottomSheetExpand, and
    // dismissing it sends false back to the model so the state and the UI stay in step.
    AllInstrumentsBottomSheet(
        isExpand = state.isShowAllBottomSheetExpand,
        period = leaderId,
        periodValue = periodValue,
        modifier = Modifier.padding(top = 48.dp),
        onDismissRequest = {
            setShowAllBottomSheetExpand(false)
        }
    )
}
