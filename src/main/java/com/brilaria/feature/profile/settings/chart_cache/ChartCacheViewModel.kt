/*
 * Backs a chart-cache settings screen by mirroring the service's current cache option into a
 * selected index and announcing cache resets through snack-bar text. Two subscriptions start in
 * init: a coroutine on viewModelScope and an Rx subscription that onCleared disposes. User actions
 * go the other way: setOption saves and selects an option, and resetCache asks the service to
 * clear.
 */
package com.brilaria.feature.profile.settings.chart_cache

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilaria.core.domain.chart.model.CacheOption
import com.brilaria.core.domain.historical.service.HistoricalDataService
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.reactive.asFlow

@HiltViewModel
class ChartCacheViewModel @Inject constructor(
    private val settingsI: Settings,
    private val historicalDataService: HistoricalDataService
) : ViewModel() {

    /**
     * items holds one label per CacheOption entry in enum order, so a list index equals that
     * entry's ordinal.
     */
    data class State(
        val items: List<UiText> = CacheOption.entries.map {
            UiText.StringResource(it.toStringResource())
        },
        val selectedItemIndex: Int = 0,
        val snackBarText: UiText = UiText.Empty
    )

    private val _uiState = MutableStateFlow(State())
    val uiState = _uiState.asStateFlow()

    private val observeDisposable: Disposable

    init {
        viewModelScope.launch {
            // Each emitted option's ordinal becomes the selected index, so the third entry gives
            // 2.
            historicalDataService.currentCacheOptionFlowable.asFlow().collect { option ->
                _uiState.update { current -> current.copy(selectedItemIndex = option.ordinal) }
            }
        }

        // This Rx subscription is outside viewModelScope, so it is kept for disposal in onCleared.
        observeDisposable =
            historicalDataService.observeCacheReset().subscribe {
                _uiState.update {
                    it.copy(snackBarText = UiText.StringResource(R.string.message_cached_cleaned))
                }
            }
    }

    fun setOption(index: Int) {
        // index must lie within the entries range, else the lookup throws; the selected index
        // changes only when the flowable emits.
        with(CacheOption.entries[index]) {
            settingsI.saveCacheOption(value)
            historicalDataService.selectCacheOption(value)
        }
    }

    fun resetCache() {
        historicalDataService.reset()
    }

    override fun onCleared() {
        observeDisposable.dispose()
        super.onCleared()
    }
}
