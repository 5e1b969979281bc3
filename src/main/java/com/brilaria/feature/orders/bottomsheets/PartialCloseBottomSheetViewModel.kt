/*
 * Holds the editable amount for partially closing an order, keeps it between a minimum and a
 * maximum on a fixed step grid, and passes the id, amount and symbol to an injected use case. All
 * state sits in one flow that each method reads through uiState.value and replaces with update.
 * The lot-display flag is read from settings at construction. initData supplies the bounds and
 * step that the later calls read. After that, typed input goes through onValueChange, the plus and
 * minus buttons go through onStepChange, and partiallyCloseOrder submits the current amount.
 */
package com.brilaria.feature.orders.bottomsheets

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.core.domain.orders.model.PartiallyCloseParams
import com.brilaria.core.domain.orders.usecase.ConditionallyCloseOrderUseCase
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.designsystem.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PartialCloseBottomSheetViewModel @Inject constructor(
    private val settings: Settings,
    private val partiallyCloseOrderUseCase: ConditionallyCloseOrderUseCase,
    @ApplicationContext private val context: Context
) : ViewModel() {

    private val _uiState = MutableStateFlow(PartialCloseState())
    val uiState: StateFlow<PartialCloseState> = _uiState.asStateFlow()

    data class PartialCloseState(
        val displayInLots: Boolean = false,
        val id: String = "",
        val orderSymbol: String = "",
        val amount: BigDecimal = BigDecimal.ZERO,
        val minAmount: BigDecimal = BigDecimal.ZERO,
        val maxAmount: BigDecimal = BigDecimal.ZERO,
        val step: BigDecimal = BigDecimal.ZERO,
        val error: String = "",
        val isButtonEnabled: Boolean = true
    )

    init {
        getAmountSettings()
    }

    /**
     * The passed amount becomes the upper bound, and the editable amount starts at the minimum
     * with any error cleared.
     */
    fun initData(id: String, amount: BigDecimal, minAmount: BigDecimal, step: BigDecimal, orderSymbol: String) {
        _uiState.update {
            it.copy(
                id = id,
                minAmount = minAmount,
                maxAmount = amount,
                amount = minAmount,
                step = step,
                orderSymbol = orderSymbol,
                isButtonEnabled = true,
                error = ""
            )
        }
    }

    /**
     * The parsed amount is stored before validation, so the field keeps what was typed even when
     * validation then sets an error and disables the button.
     */
    fun onValueChange(value: String) {
        val amount = formatInput(value)
        _uiState.update { it.copy(amount = amount) }
        validateValue(amount)
    }

    fun onStepChange(isPlusOperation: Boolean) {
        val step = uiState.value.step
        val value = uiState.value.amount
        val minAmount = uiState.value.minAmount
        val maxAmount = uiState.value.maxAmount
        val isValueError = uiState.value.error.isNotEmpty()

        // An invalid amount is snapped to the nearest step instead of being shifted by one step
        val newValue = when {
            isPlusOperation && isValueError -> roundUpToStep(value, step)
            !isPlusOperation && isValueError -> roundDownToStep(value, step)
            isPlusOperation -> value.add(step)
            else -> value.subtract(step)
        }.let {
            when {
                it < minAmount -> minAmount
                it > maxAmount -> maxAmount
                else -> it
            }
        }

        // The error is cleared and the button enabled without calling validateValue.
        _uiState.update { it.copy(amount = newValue, error = "", isButtonEnabled = true) }
    }

    fun partiallyCloseOrder() {
        viewModelScope.launch {
            partiallyCloseOrderUseCase(
                PartiallyCloseParams(
                    uiState.value.id,
                    uiState.value.amount.toDouble(),
                    uiState.value.orderSymbol
                )
            )
        }
    }

    private fun getAmountSettings() {
            // Read once from init, so a later settings change is not picked up by this instance.
            _uiState.update { it.copy(displayInLots = settings.useLotAmount) }
    }

    private fun formatInput(inputValue: String): BigDecimal {
        val input = inputValue.replace(",", ".").trim()
        // A comma decimal separator is accepted, so "1,5" becomes 1.5. Empty or unparseable text
        // becomes zero.
        return input.takeIf { it.isNotEmpty() }?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    /**
     * Divides to a whole-number quotient rounded toward positive infinity, then multiplies it back
     * by the step.
     */
    private fun roundUpToStep(value: BigDecimal, step: BigDecimal): BigDecimal =
        value.divide(step, 0, RoundingMode.CEILING).multiply(step)

    private fun roundDownToStep(value: BigDecimal, step: BigDecimal): BigDecimal =
        value.divide(step, 0, RoundingMode.FLOOR).multiply(step)

    private fun validateValue(amount: BigDecimal) {
        val minAmount = uiState.value.minAmount
        val maxAmount = uiState.value.maxAmount
        val step = uiState.value.step
        val orderSymbol = uiState.value.orderSymbol

        // Checks run in order (maximum, minimum, step alignment), so only the first failing rule
        // sets the message.
        when {
            amount > maxAmount ->
                _uiState.update { it.copy(error = ContextCompat.getString(context, R.string.order_partial_close_max_amount_error), isButtonEnabled = false) }

            amount < minAmount ->
                _uiState.update {
                    val error = "${ContextCompat.getString(context, R.string.order_partial_close_min_amount_error)} $orderSymbol: ${step.toPlainString()}"
                    it.copy(error = error, isButtonEnabled = false)
                }

            // compareTo is used because it ignores scale: a remainder of 0.00 compares equal to
            // ZERO, while equals would not treat it as equal.
            amount.remainder(step).compareTo(BigDecimal.ZERO) != 0 ->
                _uiState.update {
                    val error = "${ContextCompat.getString(context, R.string.order_partial_close_incorrect_amount_error)} ${step.toPlainString()}"
                    it.copy(error = error, isButtonEnabled = false)
                }

            else -> _uiState.update { it.copy(error = "", isButtonEnabled = true) }
        }
    }
}
