/*
 * Turns a stream of the selected instrument into UI state for a technical-analysis block. Each
 * non-null instrument starts a fetch of its latest news by name and type, and each result updates
 * a loading flag and a short item list in one state flow. Nothing changes until initialize is
 * called, and updates continue only while the given scope is active.
 */
package com.brilaria.feature.self_trading.instrument_card.vm.component

import com.brilaria.core.domain.discovery.model.DiscoveryNewsListItem
import com.brilaria.core.domain.discovery.usecase.GetLatestNewsForInstrumentUseCase
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.utils.result.DelayedSuccess
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/**
 * Компонент технического анализа
 */
class TechnicalAnalysisComponent @Inject constructor(
    private val getLatestNewsForInstrumentUseCase: GetLatestNewsForInstrumentUseCase
) {

    /**
     * Starts with loading set to true, so the UI shows a loading state before the first result
     * arrives.
     */
    private val _uiState = MutableStateFlow(TechnicalAnalysisUiState())
    internal val uiState: StateFlow<TechnicalAnalysisUiState> = _uiState.asStateFlow()

    internal fun initialize(
        scope: CoroutineScope,
        instrument: StateFlow<Instrument?>,
    ) {
        // transformLatest cancels a fetch still running when a new instrument arrives, so results
        // for a replaced instrument are never emitted.
        instrument
            .filterNotNull()
            .transformLatest { emit(getLatestNewsForInstrumentUseCase(it.name, it.instrumentType)) }
            .onEach { success ->
                when (success) {
                    is DelayedSuccess.Loading -> {
                        // Only the flag changes here, so items from the previous instrument stay
                        // in the state while the new ones load.
                        _uiState.update { it.copy(isTechnicalAnalysisLoading = true) }
                    }
                    is DelayedSuccess.Success -> {
                        // Only the first two news items are kept, so five results become two items
                        // and one result stays one.
                        _uiState.update {
                            it.copy(
                                isTechnicalAnalysisLoading = false,
                                technicalAnalysisItems = success.value.list.take(2)
                            )
                        }
                    }
                }
            }
            .launchIn(scope)
    }

    data class TechnicalAnalysisUiState(
        val isTechnicalAnalysisLoading: Boolean = true,
        val technicalAnalysisItems: List<DiscoveryNewsListItem> = listOf(),
    )
}
