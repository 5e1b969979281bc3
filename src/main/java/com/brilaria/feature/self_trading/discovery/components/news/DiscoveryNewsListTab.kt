/*
 * Shows news items for an optional product type inside a pull-to-refresh container, with every
 * piece of screen state read from a Hilt-provided view model. Loading starts once per distinct
 * type, and a pull refreshes the list. The state then picks one of three bodies: shimmer
 * placeholders, a filter row over an empty message, or the filter row over the news list. The
 * filter chips only set visibility flags in the view model, which the two bottom sheets below the
 * container read; saving a sheet sends the new filter back to the view model.
 */
package com.brilaria.feature.self_trading.discovery.components.news

import com.brilaria.feature.self_trading.analytics_news.technical_analysis.components.TechnicalAnalysisShimmer
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.core.domain.discovery.model.DiscoveryNewsListItem
import com.brilaria.core.domain.discovery.model.ProductType
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.self_trading.discovery.components.DiscoveryEmptyEvents
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.timeframe_picker.NewsTimeframePickerBottomSheet
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.trend_picker.NewsTrendPickerBottomSheet
import com.brilaria.feature.self_trading.discovery.news_filters.NewsFilters

/**
 * The type is passed unchanged to the load and to both pickers, and onItemClick receives the
 * tapped item.
 */
@Composable
internal fun DiscoveryNewsListTab(
    type: ProductType? = null,
    onItemClick: (DiscoveryNewsListItem.TradingCentralItem) -> Unit = {}
) {
    // hiltViewModel ties the instance to the nearest ViewModelStoreOwner, so the same view model
    // and its state outlive recompositions.
    val viewModel: DiscoveryNewsListViewModel = hiltViewModel()

    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on type, so loading runs on first composition and again only when type changes; a
    // change cancels the earlier effect. A null type is passed through as null here.
    LaunchedEffect(type) {
        viewModel.updateItems(type)
    }

    val pullToRefreshState = rememberPullToRefreshState()

    // isRefreshing follows refreshIsLoading, not the loading flag, so a pull shows the indicator
    // rather than the shimmer. On a pull a null type becomes ProductType.default(), unlike the
    // first load, which passes null.
    PullToRefreshBox(
        isRefreshing = uiState.refreshIsLoading,
        onRefresh = { viewModel.updateItems(type ?: ProductType.default()) },
        state = pullToRefreshState,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = uiState.refreshIsLoading,
                modifier = Modifier.align(Alignment.TopCenter),
                containerColor = ForexTheme.colors.primaryBackground,
                color = ForexTheme.colors.primary,
            )
        },
        content = {
            when {
                // Checked first, so while loading is set neither the error nor the empty body
                // appears, and the filters are hidden. Ten single-row shimmers stand in for the
                // list.
                uiState.loading -> {
                    LazyColumn(
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        items(10) { _ ->
                            TechnicalAnalysisShimmer(count = 1)
                        }
                    }
                }

                // Both an error and an empty result land here, even when an error leaves older
                // news in state. The filter row stays visible so a filter can still be changed.
                uiState.error || uiState.news.isEmpty() -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The same filter row, with the same padding and callbacks, appears in the
                        // list branch below; a change to one should be made to both.
                        NewsFilters(
                            state = uiState.newFiltersState,
                            modifier = Modifier
                                .fillMaxWidth()
                                .horizontalScroll(rememberScrollState())
                                .padding(
                                    start = 16.dp, top = 12.dp, bottom = 16.dp
                                ),
                            spacing = 16.dp,
                            onTrendClick = {
                                viewModel.showTrendPicker(true)
                            },
                            onTimeframeClick = {
                                viewModel.showTimeframePicker(true)
                            }
                        )
                        DiscoveryEmptyEvents(
                            modifier = Modifier.fillMaxWidth()
                                .padding(start = 32.dp, top = 40.dp, end = 32.dp, bottom = 40.dp)
                        )
                    }
                }

                else -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        NewsFilters(
                            state = uiState.newFiltersState,
                            modifier = Modifier
                                .fillMaxWidth()
                                .horizontalScroll(rememberScrollState())
                                .padding(
                                    start = 16.dp, top = 12.dp, bottom = 16.dp
                                ),
                            spacing = 16.dp,
                            onTrendClick = {
                                viewModel.showTrendPicker(true)
                            },
                            onTimeframeClick = {
                                viewModel.showTimeframePicker(true)
                            }
                        )
                        // No top padding, because the 16.dp bottom padding of the filter row
                        // already gives the gap.
                        LazyColumn(
                            contentPadding = PaddingValues(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 16.dp
                            ),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // No key is given, so rows are matched by position when the list
                            // changes.
                            items(
                                items = uiState.news
                            ) { newsItem ->
                                DiscoveryNewsItem(item = newsItem, onClick = {
                                    onItemClick(newsItem)
                                })
                            }
                        }
                    }
                }
            }
        }
    )

    // Placed outside the refresh container, so the sheet can open whichever body is showing.
    // showTrendPicker in state controls visibility, and onHide clears that flag.
    NewsTrendPickerBottomSheet(
        type = type,
        showHideSheet = uiState.showTrendPicker,
        onHide = { viewModel.showTrendPicker(false) },
        onSave = { viewModel.updateTrendFilter(it) }
    )

    // Works like the trend sheet, with its own showTimeframePicker flag, and saves through
    // updateTimeframeFilter.
    NewsTimeframePickerBottomSheet(
        productType = type,
        isVisible = uiState.showTimeframePicker,
        onHide = { viewModel.showTimeframePicker(false) },
        onSave = { viewModel.updateTimeframeFilter(it) }
    )
}
