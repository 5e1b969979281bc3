/*
 * Holds the main screen's state. Connectivity and an error-dialog flag live in a StateFlow,
 * one-shot navigation actions go through a SharedFlow, and two review prompts are emitted on
 * separate flows exposed via State. Connection monitoring starts when the ViewModel is created.
 * Each resume re-checks both review conditions, while logout and document fetching run as use
 * cases in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.trading.feature.self_trading.main

import dagger.hilt.android.lifecycle.HiltViewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.authorization.usecase.LogoutUseCase
import com.brilaria.core.domain.connection.ConnectionManager
import com.brilaria.core.domain.rate_us.repository.RateUsRepository
import com.brilaria.core.domain.verification.FetchDocumentsAndUserUseCase
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext context: Context,
    connectionManager: ConnectionManager,
    private val rateUsRepository: RateUsRepository,
    private val logoutUseCase: LogoutUseCase,
    private val fetchDocumentsAndUserUseCase: FetchDocumentsAndUserUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(MainState())
    val uiState = _uiState.asStateFlow()

    /**
     * Emitted actions are not replayed, so an action sent while no collector is subscribed is
     * dropped rather than queued.
     */
    private val _uiActions = MutableSharedFlow<UiAction>()
    val uiActions = _uiActions.asSharedFlow()

    private val showInAppReview = MutableSharedFlow<Boolean>()
    private val showTrustpilotReview = MutableSharedFlow<Boolean>()

    val state = State(
        showInAppReview = showInAppReview,
        showTrustpilotReview = showTrustpilotReview
    )

    init {
        // Monitoring is started before collection, and the collector runs until viewModelScope is
        // cancelled, copying each value into uiState while keeping showErrorDialog.
        connectionManager.startConnectionManager(context)
        viewModelScope.launch {
            connectionManager.hasConnection.collect {
                _uiState.update { state -> state.copy(hasConnection = it) }
            }
        }
    }

    fun showErrorDialog() = _uiState.update { it.copy(showErrorDialog = true) }

    fun onErrorDialogDismiss() = _uiState.update { it.copy(showErrorDialog = false) }

    fun logout() = viewModelScope.launch {
        // Only onSuccess is handled here, so NavigateToLogOut is emitted only after a successful
        // logout.
        logoutUseCase(Unit).fold(
            onSuccess = {
                launch {
                    _uiActions.emit(UiAction.NavigateToLogOut)
                }
            }
        )
    }

    /**
     * Checks whether the in-app review or the Trustpilot review should be shown.
     */
    fun onResume(){
        // Each check launches its own coroutine, so the two run concurrently and either, both or
        // neither review flow may emit true.
        checkForRateUsConditions()
        checkForTrustpilotConditions()
    }

    fun fetchDocumentsAndUser() {
        viewModelScope.launch {
            // The use case's result is not used here.
            fetchDocumentsAndUserUseCase(Unit)
        }
    }

    /**
     * Will determine if the in-app review should be shown
     */
    private fun checkForRateUsConditions() {
        viewModelScope.launch {
            if (rateUsRepository.shouldShowInAppReview()) {
                showInAppReview.emit(true)
            }
        }
    }

    /**
     * Will determine if trustpilot review should be shown
     */
    private fun checkForTrustpilotConditions() {
        viewModelScope.launch {
            if (rateUsRepository.shouldShowTrustpilotReview()) {
                showTrustpilotReview.emit(true)
            }
        }
    }

    data class MainState(
        val hasConnection: Boolean = true,
        val showErrorDialog: Boolean = false
    )

    sealed class UiAction {
        data object NavigateToLogOut : UiAction()
        data object NavigateToSelfTrading : UiAction()
        class ShowSnackbar(val visuals: ForexSnackbarVisuals) : UiAction()
    }

    /**
     * Exposes the review flows as read-only Flow, so only this ViewModel can emit on them.
     */
    data class State(
        val showInAppReview: Flow<Boolean>,
        val showTrustpilotReview: Flow<Boolean>
    )
}
