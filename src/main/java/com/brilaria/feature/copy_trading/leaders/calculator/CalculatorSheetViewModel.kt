/*
 * Keeps the calculator sheet's state in one state flow that the UI observes through uiState. The
 * init step fills in the injected currency symbol. After that, a typed amount or a chosen period
 * each replaces part of the state through update, and refreshInvestmentValues loads stored input
 * asynchronously and overwrites both the amount and the period. The flag that enables the profit
 * calculation is recomputed from the amount text's validation each time the amount is set.
 * Analytics are reported separately and never touch the state.
 */
package com.brilaria.feature.copy_trading.leaders.calculator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor
import com.brilaria.common.fold
import com.brilaria.common.di.CurrencySymbol
import com.brilaria.core.common.R as CoreCommonR
import com.brilaria.core.domain.leaders.GetInvestmentInputUseCase
import com.brilaria.core.domain.leaders.model.InvestmentPeriod
import com.brilaria.core.domain.leaders.model.InvestmentPeriod.Companion.getInvestmentPeriodEnum
import com.brilaria.core.util.validation.TextInputState
import com.brilaria.core.util.validation.validateCalculatorInput
import com.brilaria.core.util.validation.ValidationResult
import com.brilaria.designsystem.UiText
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies the use case, the analytics interactor and the currency symbol string qualified by
 * CurrencySymbol.
 */
@HiltViewModel
class CalculatorSheetViewModel @Inject constructor(
    private val getInvestmentInputUseCase: GetInvestmentInputUseCase,
    private val commonAnalyticsInteractor: CommonAnalyticsInteractor,
    @CurrencySymbol private val currencySymbol: String
) : ViewModel() {

    /**
     * Only this class writes the mutable flow; observers get the read-only view below.
     */
    private val _uiState = MutableStateFlow(CalculatorSheetState())
    val uiState: StateFlow<CalculatorSheetState> = _uiState.asStateFlow()

    /**
     * Runs once at construction, so the symbol is present before any UI collects the state.
     */
    init {
        _uiState.update {
            it.copy(investmentCurrencySymbol = UiText.DynamicString(currencySymbol))
        }
    }

    fun onSetInvestmentCalculatorEvent() {
        commonAnalyticsInteractor.onSetInvestmentCalculator()
    }

    /**
     * Both the stored input and the flag come from validating the truncated text, so "1234567" is
     * stored and checked as "123456".
     */
    fun onInvestmentChange(value: String) {
        // Input is limited to 6 characters
        val validValue = value.take(6)
        _uiState.update {
            it.copy(
                investmentAmount = _uiState.value.investmentAmount.copy(
                    input = validValue,
                    validationResult = validValue.validateCalculatorInput()
                ),
                canCalculateExpectedProfit = validValue.validateCalculatorInput().isValid()
            )
        }
    }

    /**
     * The raw integer is converted by getInvestmentPeriodEnum before it is stored.
     */
    fun onInvestmentPeriodSelected(investmentPeriod: Int) {
        _uiState.update {
            it.copy(investmentPeriod = investmentPeriod.getInvestmentPeriodEnum())
        }
    }

    fun refreshInvestmentValues() {
        // The use case runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            getInvestmentInputUseCase(Unit)
                .fold {
                    // A null result leaves the state unchanged.
                    it?.let {
                        // The loaded amount's string form becomes the input text; it is marked
                        // Valid without checking, while the flag still goes through the validator.
                        var amountValue = it.investmentAmount.toString()
                        _uiState.update { data ->
                            data.copy(
                                investmentAmount = TextInputState(
                                    input = amountValue,
                                    validationResult = ValidationResult.Valid
                                ),
                                canCalculateExpectedProfit = amountValue.validateCalculatorInput().isValid(),
                                investmentPeriod = InvestmentPeriod.toInvestmentPeriodEnum(it.investmentMonthCount)!!
                            )
                        }
                    }
                }
        }
    }

    /**
     * The defaults describe an empty sheet: a six-month period, no symbol, an empty amount and
     * calculation disabled until a valid amount arrives.
     */
    data class CalculatorSheetState(
        val investmentPeriodText: List<UiText> = investmentPeriodList,
        val investmentPeriod: InvestmentPeriod = InvestmentPeriod.SIX_MONTHS,
        val investmentCurrencySymbol: UiText = UiText.Empty,
        val investmentAmount: TextInputState = TextInputState(),
        val canCalculateExpectedProfit: Boolean = false,
        val navigateBack: Boolean = false,
    )

    companion object {

        /**
         * Labels for the period choices, one per string resource, used as the default period text
         * list in the state.
         */
        val investmentPeriodList: List<UiText.StringResource> = listOf(
            UiText.StringResource(CoreCommonR.string.leaders_calculator_period_1m),
            UiText.StringResource(CoreCommonR.string.leaders_calculator_period_3m),
            UiText.StringResource(CoreCommonR.string.leaders_calculator_period_6m),
        )
    }
}
