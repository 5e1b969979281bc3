/*
 * Drives the copy-trading screen by mirroring connectivity into uiState and turning user intents
 * into one-off uiActions events. On creation it starts the connection manager and collects
 * hasConnection for the view model's lifetime. onStart and onNavigateToSelfTrading save the
 * current trading method. Navigation events follow a saved method or a successful logout.
 */
package com.brilaria.feature.copy_trading.main

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.authorization.usecase.LogoutUseCase
import com.brilaria.core.domain.connection.ConnectionManager
import com.brilaria.core.domain.preferences.model.TradingMethodModel
import com.brilaria.core.domain.preferences.usecase.SetCurrentTradingMethodUseCase
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CopyTradingViewModel @Inject constructor(
    private val setCurrentTradingMethodUseCase: SetCurrentTradingMethodUseCase,
    private val logoutUseCase: LogoutUseCase,
    connectionManager: ConnectionManager,
    @ApplicationContext context: Context,
) : ViewModel() {

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until active collectors receive it.
     */
    private val _uiActions = MutableSharedFlow<UiAction>()
    val uiActions = _uiActions.asSharedFlow()

    /**
     * Starts with hasConnection true, so the screen shows connected until the first value arrives.
     */
    private val _uiState = MutableStateFlow(CopyTradingState())
    val uiState = _uiState.asStateFlow()

    init {
        connectionManager.startConnectionManager(context)
        viewModelScope.launch {
            connectionManager.hasConnection.collect { hasConnection ->
                _uiState.update { it.copy(hasConnection = hasConnection) }
            }
        }

    }

    fun onStart() {
        viewModelScope.launch {
            setCurrentTradingMethodUseCase(TradingMethodModel.COPY)
        }
    }

    fun onNavigateToSelfTrading() {
        viewModelScope.launch {
            setCurrentTradingMethodUseCase(TradingMethodModel.SELF)
            // Emitted only after the suspend save returns, so navigation follows the stored SELF
            // method.
            _uiActions.emit(UiAction.NavigateToSelfTrading)
        }
    }

    /**
     * Returns the launched Job; a failed logout emits nothing.
     */
    fun logout() = viewModelScope.launch {
        logoutUseCase(Unit)
            .fold(
                onSuccess = {
                    launch {
                        _uiActions.emit(UiAction.NavigateToLogOut)
                    }
                },
            )

    }

    data class CopyTradingState(
        val hasConnection: Boolean = true,
    )

    sealed class UiAction {
        class ShowSnackbar(val visuals: ForexSnackbarVisuals) : UiAction()
        data object NavigateToLogOut : UiAction()
        data object NavigateToSelfTrading : UiAction()
    }
}
