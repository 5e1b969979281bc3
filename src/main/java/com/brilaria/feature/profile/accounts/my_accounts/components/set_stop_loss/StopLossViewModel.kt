/*
 * Drives the stop-loss form, whose entered text lives in one StateFlow of StopLossState that the
 * UI reads through uiState. Text is edited through onStopLossChange and submitted through
 * onSetStopLoss, which checks the parsed value against the active account equity before sending
 * it. Loading, error and success are all written back into that same state. The starting text
 * comes from the assisted Factory at creation time.
 */
package com.brilaria.feature.profile.accounts.my_accounts.components.set_stop_loss

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilaria.common.ResultObj
import com.brilaria.common.fold
import com.brilaria.common.di.CurrencySymbol
import com.brilaria.core.domain.account.usecase.GetActiveAccountEquityUseCase
import com.brilaria.core.domain.account.usecase.SetActiveAccountStopLossUseCase
import com.brilaria.feature.profile.accounts.my_accounts.components.set_stop_loss.model.SlAmountError

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel(assistedFactory = StopLossViewModel.Factory::class)
class StopLossViewModel @AssistedInject constructor(
    @Assisted initialStopLoss: String,
    @CurrencySymbol currencySymbol: String,
    private val setActiveAccountStopLossUseCase: SetActiveAccountStopLossUseCase,
    private val getActiveAccountEquityUseCase: GetActiveAccountEquityUseCase
) : ViewModel() {

    /**
     * Seeded with the caller's starting text; init then fills in the currency symbol.
     */
    private val _uiState = MutableStateFlow(
        StopLossState(
            stopLossValue = initialStopLoss,
        )
    )
    val uiState: StateFlow<StopLossState> = _uiState.asStateFlow()

    init {
        _uiState.update {
            it.copy(currencySymbol = currencySymbol)
        }
    }

    /**
     * Each call starts a new collection in viewModelScope and returns its Job. The equity fetch
     * runs before Loading is emitted, so isLoading stays false while it runs.
     */
    fun onSetStopLoss(): Job = flow {
        // Yields null for text that isn't a number, such as an empty field, and null goes to the
        // amount error.
        val slValue = _uiState.value.stopLossValue.toDoubleOrNull()

        val fromServer = getActiveAccountEquityUseCase(Unit)

        // The stop loss may not exceed the account equity
        if (fromServer is ResultObj.Success && slValue != null && !(slValue > fromServer.data)) {
            emit(ResultObj.Loading)
            val res = setActiveAccountStopLossUseCase(
                slValue
            )
            emit(res)
        } else {
            // Reached when parsing fails, the equity fetch fails, or the value is above equity:
            // 1200 against equity 1000 lands here, while 1000 itself passes.
            emit(
                ResultObj.Error(SlAmountError(com.brilaria.designsystem.R.string.accounts_sl_amount_error))
            )
        }
    }.onEach { res ->
        res.fold(
            onLoading = {
                _uiState.update { it.copy(isLoading = true, stopLossError = null) }
            },
            onError = { e, _ ->
                _uiState.update { it.copy(isLoading = false, stopLossError = e) }
            },
            onSuccess = {
                _uiState.update { it.copy(isLoading = false, stopLossSuccess = true) }
            }
        )
    }.launchIn(viewModelScope)

    fun onStopLossChange(value: String) =
        _uiState.update { it.copy(stopLossValue = value, stopLossError = null) }

    /**
     * stopLossSuccess stays true after a save until this runs, because editing through
     * onStopLossChange only clears the error.
     */
    fun resetStopLossState() {
        _uiState.update { it.copy(stopLossError = null, stopLossSuccess = false) }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialStopLoss: String): StopLossViewModel
    }
}
