/*
 * Adds demo money to an account and exposes the dialog's state as a StateFlow. getAccountData
 * fills in the balance and the room left under the one-million cap. setCurrentValue stores the
 * typed text, and addDemoMoney checks that text against the stored room before calling the use
 * case. If getAccountData has not run, the room stays 0, the range 100..0 is empty, and every
 * amount fails the check. Use-case failures and local validation errors both end up in the same
 * error and errorText fields.
 */
package com.brilaria.feature.profile.accounts.my_accounts.components.deposit_demo_funds

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilaria.common.fold
import com.brilaria.common.di.CurrencySymbol
import com.brilaria.core.domain.account_overview.usecase.GetAccountDataUseCase
import com.brilaria.core.domain.balance.model.AddDemoMoneyParams
import com.brilaria.core.domain.balance.usecase.AddDemoMoneyUseCase
import com.brilaria.core.domain.utils.toApiExceptionError
import com.brilaria.core.util.TraderroomErrorStringBuilder
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.feature.profile.accounts.my_accounts.model.DemoFundsAmountError

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class AddDemoFundsViewModel @Inject constructor(
    private val addDemoMoneyUseCase: AddDemoMoneyUseCase,
    private val getAccountDataUseCase: GetAccountDataUseCase,
    @CurrencySymbol private val currencySymbol: String,
) : ViewModel() {

    private val _uiState = MutableStateFlow(AddDemoFundsState())
    val uiState: StateFlow<AddDemoFundsState> = _uiState.asStateFlow()

    init {
        // The default state has an empty currency symbol, so the injected symbol is applied here.
        setCurrencySymbol()
    }

    /**
     * Maps an error to display text. Null clears the text. A DemoFundsAmountError uses its string
     * resource, with maxAmount as the format argument when it is present. Any other error is
     * logged and turned into an API error message, with a generic message used when that message
     * is blank.
     */
    private fun getErrorText(error: Exception?): UiText {
        return when (error) {
            null -> UiText.Empty
            is DemoFundsAmountError ->
                if (error.maxAmount == null) UiText.StringResource(resId = error.stringRes)
                else UiText.StringResource(resId = error.stringRes, args = arrayOf(error.maxAmount!!))

            else -> {
                Timber.w(error, "Failed to add demo money")
                val exError = error.toApiExceptionError()
                val value = TraderroomErrorStringBuilder.build(exError)
                if (value.isBlank()) UiText.StringResource(R.string.smth_went_wrong) else UiText.DynamicString(value)
            }
        }
    }

    fun getAccountData(accountId: String) {
        _uiState.update { it.copy(progress = true) }
        viewModelScope.launch {
            getAccountDataUseCase(accountId).fold(
                onError = { exception, _ ->
                    Timber.w(exception, "Failed to fetch account data by account id = $accountId")
                    _uiState.update {
                        it.copy(
                            progress = false,
                            error = exception,
                            errorText = getErrorText(exception)
                        )
                    }
                },
                onSuccess = { account ->
                    val balance = account?.tradeAccount?.balance ?: 0.0
                    _uiState.update {
                        // Room is the cap minus the balance, truncated to an Int: a balance of
                        // 250000.5 gives 749999.5 and so 749999. A missing account or trade
                        // account counts as a zero balance, which gives 1000000.
                        it.copy(
                            balanceAmount = balance,
                            availableForDemoFundsAmount = (DEMO_FUNDS_MAX_VALUE - balance).toInt(),
                            progress = false
                        )
                    }
                }
            )
        }
    }

    fun addDemoMoney(accountId: String) {
        viewModelScope.launch {
            // These reads take a snapshot of the current state, so later changes to the state are
            // not seen by this call.
            val balanceAmount = _uiState.value.balanceAmount
            val availableForDemoFundsAmount = _uiState.value.availableForDemoFundsAmount
            val demoFundsAmount = _uiState.value.demoFundsAmount
            // Text that does not parse as an Int becomes 0, which always fails the range check
            // below.
            val demoAmount = demoFundsAmount.toIntOrNull() ?: 0

            // Accepted amounts run from 100 to the room, inclusive. With a room of 749999, "50"
            // and "800000" are both rejected.
            if (demoAmount !in 100..availableForDemoFundsAmount) {
                // When the balance already reaches the cap, no amount can fit, so the max-amount
                // message is shown instead of the range message.
                if (balanceAmount >= DEMO_FUNDS_MAX_VALUE) _uiState.update {
                    val error = DemoFundsAmountError(
                        stringRes = R.string.account_overview_demo_funds_popup_max_amount_error
                    )
                    it.copy(error = error, errorText = getErrorText(error))
                }
                else _uiState.update {
                    val error = DemoFundsAmountError(
                        stringRes = R.string.account_overview_demo_funds_popup_wrong_input_error,
                        maxAmount = availableForDemoFundsAmount
                    )
                    it.copy(error = error, errorText = getErrorText(error))
                }
                // A validation failure returns here without calling the use case or changing
                // progress.
                return@launch
            }

            // The raw text is sent as the amount, not the parsed number.
            val params = AddDemoMoneyParams(
                amount = demoFundsAmount,
                accountId = accountId
            )
            addDemoMoneyUseCase(params).fold(
                onLoading = {
                    _uiState.update { it.copy(progress = true) }
                },
                onError = { exception, _ ->
                    _uiState.update {
                        it.copy(
                            progress = false,
                            error = exception,
                            errorText = getErrorText(exception)
                        )
                    }
                },
                onSuccess = {
                    _uiState.update {
                        // isFinished tells the screen the deposit succeeded. The error fields keep
                        // whatever values they had.
                        it.copy(isFinished = true, progress = false)
                    }
                }
            )
        }
    }

    /**
     * Stores the typed text without checking it; validation happens only in addDemoMoney.
     */
    fun setCurrentValue(
        value: String,
    ) {
        _uiState.update {
            it.copy(
                demoFundsAmount = value,
            )
        }
    }

    fun reset() {
        // Replacing the whole state also empties currencySymbol, so it is set again on the next
        // line. Swapping these two lines would lose the symbol.
        _uiState.update { AddDemoFundsState() }
        setCurrencySymbol()
    }

    private fun setCurrencySymbol() {
        _uiState.update { it.copy(currencySymbol = currencySymbol) }
    }

    companion object {
        /**
         * Balance cap used both to work out the room and to decide when the max-amount message is
         * shown.
         */
        private const val DEMO_FUNDS_MAX_VALUE = 1_000_000.0
    }

}
