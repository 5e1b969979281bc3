/*
 * Holds the state of a bottom sheet where the user picks a new price for an existing order, then
 * sends that price with the stored tp and sl to the edit use case. initData seeds the state, and
 * typed input or plus and minus steps then change the price. After each of these changes, the
 * select button is enabled only while the price differs from currentPrice. updateTakeIfPrice reads
 * the latest state and starts the edit in viewModelScope.
 */
package com.brilaria.feature.orders.bottomsheets

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.core.domain.orders.usecase.EditOrderUseCase
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TradeIfBottomSheetViewModel @Inject constructor(
    private val editOrderUseCase: EditOrderUseCase
) : ViewModel() {

    /**
     * Fields stay at zero or empty until initData runs, so the button starts disabled.
     */
    data class TradeIfState(
        val id: String = "",
        val step: BigDecimal = BigDecimal.ZERO,
        val price: BigDecimal = BigDecimal.ZERO,
        val isSelectButtonEnabled: Boolean = false,
        val currentPrice: BigDecimal = BigDecimal.ZERO,
        val tp: BigDecimal = BigDecimal.ZERO,
        val sl: BigDecimal = BigDecimal.ZERO
    )

    private val _uiState = MutableStateFlow(TradeIfState())
    val uiState = _uiState.asStateFlow()

    fun initData(
        id: String,
        step: BigDecimal,
        price: BigDecimal,
        currentPrice: BigDecimal,
        tp: BigDecimal,
        sl: BigDecimal
    ) {
        _uiState.update {
            it.copy(
                id = id,
                step = step,
                price = price,
                currentPrice = currentPrice,
                tp = tp,
                sl = sl
            )
        }
        /**
         * The button flag depends on price and currentPrice, so it must be recomputed after every
         * change to either.
         */
        updateSelectButtonState()
    }

    fun onValueChange(value: String) {
        val input = formatInput(value)

        _uiState.update {
            it.copy(price = input)
        }

        updateSelectButtonState()
    }

    fun onStepChange(isPlusOperation: Boolean) {
        val step = uiState.value.step
        val currentValue = uiState.value.price
        var newValue = if (isPlusOperation) {
            currentValue.plus(step)
        } else {
            currentValue.minus(step)
        }


        // A decrease never goes below zero: a price of 0.3 with step 0.5 gives -0.2, which is
        // stored as 0.
        newValue = if (newValue < BigDecimal.ZERO) {
            BigDecimal.ZERO
        } else {
            newValue
        }

        _uiState.update {
            it.copy(price = newValue)
        }

        updateSelectButtonState()
    }

    // Accepts a comma as decimal separator; blank or unparsable input becomes zero.
    private fun formatInput(inputValue: String): BigDecimal {
        return inputValue.replace(",", ".").trim().ifEmpty { null }?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    fun updateTakeIfPrice() {
        val orderId = uiState.value.id
        val price = uiState.value.price
        val tp = uiState.value.tp
        val sl = uiState.value.sl

        // The values are read before launching, so edits made while the coroutine runs do not
        // change what is sent.
        viewModelScope.launch {
            editOrderUseCase(orderId, price, tp, sl)
        }
    }

    private fun updateSelectButtonState() {
        // compareTo ignores scale, so 1.5 and 1.50 count as the same price.
        val isEnabled = (uiState.value.price.compareTo(uiState.value.currentPrice) != 0)
        _uiState.update {
            it.copy(isSelectButtonEnabled = isEnabled)
        }
    }
}
