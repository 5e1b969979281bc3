/*
 * Holds the screen state for one instrument. The assisted factory supplies the instrument name,
 * and construction starts observing the use case's flow for it. Each emitted
 * FormattedInstrumentInfo then replaces the item in a StateFlow that the UI collects.
 */
package com.brilaria.feature.self_trading.instrument_info.instrument_info

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.core.domain.orders.model.FormattedInstrumentInfo
import com.brilaria.core.domain.orders.usecase.ObserveInstrumentInfoDataUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel(assistedFactory = InstrumentInfoViewModel.Factory::class)
class InstrumentInfoViewModel @AssistedInject constructor(
    private val observeInstrumentInfoDataUseCase: ObserveInstrumentInfoDataUseCase,
    @Assisted instrumentName: String
): ViewModel() {

    /**
     * Hilt creates the view model through this factory, so the instrument name known only at
     * runtime sits beside the injected use case.
     */
    @AssistedFactory
    interface Factory {
        fun create(instrumentName: String): InstrumentInfoViewModel
    }

    data class InstrumentInfoState(
        val isLoading: Boolean = false,
        val instrumentInfoItem: FormattedInstrumentInfo = FormattedInstrumentInfo.empty()
    )

    /**
     * Starts with empty instrument info until the first emission arrives; only this class writes
     * it, and the UI reads uiState.
     */
    private val _uiState = MutableStateFlow(InstrumentInfoState())
    val uiState: StateFlow<InstrumentInfoState> = _uiState.asStateFlow()

    init {
        initData(instrumentName)
    }

    /**
     * The collection runs in viewModelScope, so it is cancelled when the view model is cleared; if
     * nothing is emitted, the state keeps its defaults.
     */
    private fun initData(instrumentName: String) {
        observeInstrumentInfoDataUseCase(instrumentName)
            .onEach { instrumentInfo ->
                updateInstrumentInfoState(instrumentInfo)
            }
            .launchIn(viewModelScope)
    }

    private fun updateInstrumentInfoState(instrumentInfo: FormattedInstrumentInfo) {
        // update applies the copy atomically, so emissions arriving close together cannot
        // overwrite each other's changes.
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = false,
                instrumentInfoItem = instrumentInfo
            )
        }
    }
}
