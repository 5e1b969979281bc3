/*
 * Loads news items for the selected product tab, filtered by trend and timeframe, and exposes them
 * as one state flow along with picker visibility and loading and error flags. Each filter setter
 * stores its filter, updates the displayed filter state, then reloads through updateItems with the
 * last tab. updateItems cancels any running load and resets both filters when the tab changes. It
 * then starts a coroutine that fetches, maps and writes either the items or an error into the
 * state. The tab, the job and the filters are plain fields shared by these calls, while the UI
 * reads only uiState.
 */
package com.brilaria.feature.self_trading.discovery.components.news

import dagger.hilt.android.lifecycle.HiltViewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.discovery.model.DiscoveryNewsListItem
import com.brilaria.core.domain.discovery.model.DiscoveryNewsMapper
import com.brilaria.core.domain.discovery.model.NewsTrend
import com.brilaria.core.domain.discovery.model.ProductType
import com.brilaria.core.domain.discovery.usecase.GetTradingCentralDataUseCase
import com.brilaria.core.domain.utils.result.Result
import com.brilaria.designsystem.UiText
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.timeframe_picker.NewsTimeframe
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.timeframe_picker.NewsTimeframePickerFilter
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.trend_picker.NewsTrendPickerFilter
import com.brilaria.feature.self_trading.discovery.news_filters.NewFiltersState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class DiscoveryNewsListViewModel @Inject constructor(
    private val getTradingCentralDataUseCase: GetTradingCentralDataUseCase,
    private val discoveryNewsMapper: DiscoveryNewsMapper,
    @LocaleQualifier private val locale: () -> String,
    @ApplicationContext private val context: Context
) : ViewModel() {

    /**
     * Last tab passed to updateItems. While it is null, filter changes update the state but
     * trigger no reload.
     */
    private var tab: ProductType? = null
    /**
     * Current load, cancelled at the start of each updateItems so a new load does not run
     * alongside an older one.
     */
    private var updateTabJob: Job? = null
    /**
     * Kept only as a record of the choice, because mapping reads the trend from
     * newFiltersState.enabledTrend, which updateTrendFilter sets to match.
     */
    private var trendFilter: NewsTrendPickerFilter = NewsTrendPickerFilter()
    /**
     * Its selectedTimeframe raw value is sent to the use case on every load.
     */
    private var timeframeFilter: NewsTimeframePickerFilter = NewsTimeframePickerFilter()

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun showTrendPicker(show: Boolean) {
        _uiState.update { it.copy(showTrendPicker = show) }
    }
    fun showTimeframePicker(show: Boolean) {
        _uiState.update { it.copy(showTimeframePicker = show) }
    }

    fun updateTrendFilter(filter: NewsTrendPickerFilter) {
        trendFilter = filter
        _uiState.update {
            it.copy(
                newFiltersState = it.newFiltersState.copy(
                    enabledTrend = filter.selectedTrend,
                    trendPicked = filter.selectedTrend != NewsTrend.ALL
                )
            )
        }
        // Passing the stored tab means updateItems sees no tab change, so the filter just picked
        // is not reset.
        updateItems(tab ?: return)
    }

    fun updateTimeframeFilter(filter: NewsTimeframePickerFilter) {
        timeframeFilter = filter
        _uiState.update {
            it.copy(
                newFiltersState = it.newFiltersState.copy(
                    timeframeText = UiText.DynamicString(filter.title(context)),
                    timeframePicked = filter.selectedTimeframe != NewsTimeframe.ALL
                )
            )
        }
        updateItems(tab ?: return)
    }

    fun updateItems(tab: ProductType?) {
        // Compared before this.tab is overwritten. A repeated call with the same tab keeps the
        // current filters.
        val tabChanged = this.tab != tab
        this.tab = tab
        updateTabJob?.cancel()
        _uiState.update { it.copy(loading = true) }
        // On a tab switch, both filters and the displayed filter state go back to their defaults,
        // so the new tab loads unfiltered by earlier choices.
        if (tabChanged) {
            timeframeFilter = NewsTimeframePickerFilter()
            trendFilter = NewsTrendPickerFilter()
            _uiState.update {
                it.copy(
                    newFiltersState = NewFiltersState()
                )
            }
        }
        if (tab == null) return
        updateTabJob = viewModelScope.launch {
            // map applies the mapper only on success. The trend is read from uiState when the
            // response arrives, not when the load was launched.
            val result = getTradingCentralDataUseCase(
                tab.typeValue,
                locale.invoke(),
                timeframeFilter.selectedTimeframe.raw
            ).map {
                discoveryNewsMapper.mapDataToTradingCentral(
                    data = it,
                    type = tab,
                    trend = uiState.value.newFiltersState.enabledTrend
                )
            }
            when (result) {
                is Result.Success -> _uiState.update {
                    it.copy(
                        news = result.value,
                        loading = false,
                        error = false
                    )
                }

                is Result.Error -> {
                    Timber.w(
                        result.throwable,
                        "Error loading Trading Central news"
                    )
                    _uiState.update {
                        // The earlier news list is kept on error, and only the flags change.
                        it.copy(
                            loading = false,
                            error = true
                        )
                    }
                }
            }
        }
    }

    /**
     * loading defaults to true, so the state shows loading until the first load finishes.
     */
    data class UiState(
        val news: List<DiscoveryNewsListItem.TradingCentralItem> = emptyList(),
        val newFiltersState: NewFiltersState = NewFiltersState(),
        val showTrendPicker: Boolean = false,
        val showTimeframePicker: Boolean = false,
        val loading: Boolean = true,
        val refreshIsLoading: Boolean = false,
        val error: Boolean = false
    )
}
