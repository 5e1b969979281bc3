/*
 * Handles the authorization flow after the fingerprint step and after the user picks a trading
 * method. One state flow holds the pending authorization type and connectivity, and one shared
 * flow sends one-shot navigation actions to the UI. setAuthorizationType must be called before
 * onFingerprintResolved, because the resolved step branches on that stored type and then clears
 * it. Each trading-method action saves the choice, logs analytics and then navigates, except log
 * out, which goes through logout.
 */
package com.brilaria.feature.auth.authorization

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilaria.analytics.analytics.interactors.authorization.AuthorizationAnalyticsInteractor
import com.brilaria.analytics.analytics.interactors.authorization.events.authorization.TradingMethodChoiceEvent
import com.brilaria.common.fold
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.authorization.usecase.LogoutUseCase
import com.brilaria.core.domain.build_flavor.FlavorProvider
import com.brilaria.core.domain.connection.ConnectionManager
import com.brilaria.core.domain.preferences.model.TradingMethodModel
import com.brilaria.core.domain.preferences.usecase.SetCurrentTradingMethodUseCase
import com.brilaria.feature.auth.login.navigation.trading_method.TradingMethodAction
import com.brilaria.feature.auth.shared_data.model.AuthorizationType
import com.brilaria.feature.auth.shared_data.model.InteractionEventType

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Connectivity tracking starts as soon as the ViewModel is built and runs for the life of
 * viewModelScope.
 */
@HiltViewModel
class AuthorizationViewModel @Inject constructor(
    private val authorizationAnalyticsInteractor: AuthorizationAnalyticsInteractor,
    private val authRepository: AuthRepository,
    private val setCurrentTradingMethod: SetCurrentTradingMethodUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val flavorProvider: FlavorProvider,
    connectionManager: ConnectionManager,
    @ApplicationContext context: Context,
) : ViewModel() {
    /**
     * A null authorizationType means no flow is waiting for fingerprint resolution. hasConnection
     * reads true until the connection manager emits its first value.
     */
    data class AuthorizationState(
        val authorizationType: AuthorizationType? = null,
        val hasConnection: Boolean = true,
    )

    /**
     * This shared flow uses the default settings, so it has no replay and no buffer. An action
     * emitted while no collector is active is dropped, and the UI only receives actions while it
     * is collecting.
     */
    private val _uiActions = MutableSharedFlow<UiAction>()
    val uiActions: SharedFlow<UiAction> = _uiActions.asSharedFlow()

    /**
     * The UI reads this snapshot, while _uiActions carries one-time navigation events.
     */
    private val _uiState = MutableStateFlow(AuthorizationState())
    val uiState: StateFlow<AuthorizationState> = _uiState.asStateFlow()

    init {
        /**
         * The manager is started with the application context before its hasConnection flow is
         * collected.
         */
        connectionManager.startConnectionManager(context)
        viewModelScope.launch {
            // Each connectivity change is copied into the state, and any pending authorizationType
            // is kept.
            connectionManager.hasConnection.collect { hasConnection ->
                _uiState.update { it.copy(hasConnection = hasConnection) }
            }
        }
    }

    fun onFingerprintResolved() {
        viewModelScope.launch {
            // The type is read when the coroutine runs, not when the method is called.
            when (_uiState.value.authorizationType) {
                AuthorizationType.REG_PHONE,
                AuthorizationType.REG_EMAIL -> {
                    // Only registration sets the stored authorization status to true and logs the
                    // biometry-enabled event. Logins skip both steps and only navigate.
                    authRepository.setAuthorizationStatus(true)
                    onInteractionEvent(InteractionEventType.REGISTER_ENABLED_BIOMETRY)
                    // Both registration and login choose the destination the same way: copy
                    // trading when isShare4You is true, otherwise the trading-method picker.
                    if (flavorProvider.isShare4You) {
                        _uiActions.emit(UiAction.NavigateToCopyTrading)
                    } else {
                        _uiActions.emit(UiAction.NavigateToTradingMethods)
                    }
                }
                AuthorizationType.LOGIN_PHONE,
                AuthorizationType.LOGIN_EMAIL -> {
                    if (flavorProvider.isShare4You) {
                        _uiActions.emit(UiAction.NavigateToCopyTrading)
                    } else {
                        _uiActions.emit(UiAction.NavigateToTradingMethods)
                    }
                }
                else -> Unit
            }
            // The type is cleared after every branch, including the no-op one. A second call
            // therefore emits nothing until setAuthorizationType is called again.
            _uiState.update { it.copy(authorizationType = null) }
        }
    }

    fun onFingerprintError() {
        viewModelScope.launch {
            _uiActions.emit(UiAction.OpenFingerprintErrorBottomSheet)
        }
    }

    /**
     * This must run before onFingerprintResolved, or the resolution finds null and does nothing.
     */
    fun setAuthorizationType(authorizationType: AuthorizationType) {
        _uiState.update { it.copy(authorizationType = authorizationType) }
    }

    /**
     * This method runs synchronously and only sends analytics. Event types not listed here are
     * ignored.
     */
    fun onInteractionEvent(event: InteractionEventType) {
        when (event) {
            InteractionEventType.REGISTER_WITH_EMAIL -> authorizationAnalyticsInteractor.onRegisterWithEmailPressed()
            InteractionEventType.REGISTER_WITH_PHONE -> authorizationAnalyticsInteractor.onRegisterWithPhonePressed()
            InteractionEventType.REGISTER_PRESSED_NEED_HELP -> authorizationAnalyticsInteractor.onRegisterPressedNeedHelp()
            InteractionEventType.REGISTER_ENABLED_BIOMETRY -> authorizationAnalyticsInteractor.onRegisterEnabledBiometry()
            InteractionEventType.LOGIN_PRESSED_HELP -> authorizationAnalyticsInteractor.onLoginPressedHelp()
            InteractionEventType.LOGIN_PRESSED_SEND_LOGS -> authorizationAnalyticsInteractor.onLoginPressedSendLogs()
            else -> {}
        }
    }

    /**
     * Each branch runs in order: save the method, record the choice, then emit navigation. The UI
     * therefore navigates only after the preference call has returned.
     */
    fun onTradingMethodAction(action: TradingMethodAction) {
        viewModelScope.launch {
            when (action) {
                TradingMethodAction.SELF_TRADING -> {
                    setCurrentTradingMethod(TradingMethodModel.SELF)
                    authorizationAnalyticsInteractor
                        .onTradingMethodChosen(TradingMethodChoiceEvent.TradingMethod.SELF)
                    _uiActions.emit(UiAction.NavigateToSelfTrading)
                }

                TradingMethodAction.COPY_TRADING -> {
                    setCurrentTradingMethod(TradingMethodModel.COPY)
                    authorizationAnalyticsInteractor
                        .onTradingMethodChosen(TradingMethodChoiceEvent.TradingMethod.COPY)
                    _uiActions.emit(UiAction.NavigateToCopyTrading)
                }

                TradingMethodAction.LOG_OUT -> {
                    // This starts a separate logout job, which is not awaited here.
                    logout()
                }
            }
        }
    }

    /**
     * The returned Job lets callers wait for logout to finish. Because the emission runs in a
     * child coroutine, the Job also covers that emission.
     */
    fun logout(): Job = viewModelScope.launch {
        // Only the success branch is handled; the other fold callbacks keep their defaults.
        logoutUseCase.invoke(Unit).fold {
            // NavigateToLogOut is emitted only on the success path of the logout result.
            launch {
                _uiActions.emit(UiAction.NavigateToLogOut)
            }
        }
    }

    /**
     * Each action is a single event that the UI consumes as it arrives, not stored state.
     */
    sealed class UiAction {
        data object NavigateToCopyTrading : UiAction()
        data object NavigateToSelfTrading : UiAction()
        data object NavigateToTradingMethods : UiAction()
        data object NavigateToLogOut : UiAction()
        data object OpenFingerprintErrorBottomSheet : UiAction()
    }
}
