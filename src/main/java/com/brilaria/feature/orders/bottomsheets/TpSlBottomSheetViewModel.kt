/*
 * Backs a bottom sheet that edits one take-profit or stop-loss level of an order, entered either
 * as an absolute price or as a distance from a base price, depending on a setting read at
 * construction. initData seeds a single StateFlow from a TpSlItem, and every later read of the
 * base price, step, tick and amount comes from that item, so initData must run before any edit.
 * Each edit through onValueChange or onStepChange recomputes the opposite figure, the projected
 * profit text and its sign, and the button state, in that order. setTakeProfit, setStopLoss and
 * onRemove send both levels to EditOrderUseCase.
 */
package com.brilaria.feature.orders.bottomsheets

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.orders.model.OrderDirection
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.core.domain.orders.model.TpSlItem
import com.brilaria.core.domain.orders.model.TriggerType
import com.brilaria.core.domain.orders.usecase.EditOrderUseCase
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.trade.TradeFormatter

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TpSlBottomSheetViewModel @Inject constructor(
    settings: Settings,
    private val editOrderUseCase: EditOrderUseCase,
    private val tradeFormatter: TradeFormatter,
) : ViewModel() {

    /**
     * Immutable snapshot of the sheet; every change produces a new copy, so the UI always sees
     * consistent price, distance and result values.
     */
    data class TakeProfitState(
        val id: String = "",
        val displayInPrice: Boolean = false,
        val safeTpSlEnabled: Boolean = false,
        val isRemoveButtonVisible: Boolean = false,
        val orderType: OrderType = OrderType.OPEN_ORDER,
        val triggerType: TriggerType = TriggerType.TP,
        val orderDirection: OrderDirection = OrderDirection.BUY,
        val isButtonEnabled: Boolean = false,

        // Price
        val price: BigDecimal = BigDecimal.ZERO,
        val priceDisplay: String = "",

        // Distance
        val distance: BigDecimal = BigDecimal.ZERO,
        val distanceDisplay: String = "",

        // Result
        val tpSl: String = "$0.00",
        val tpSlState: PlState = PlState.NEUTRAL,
        val result: BigDecimal = BigDecimal.ZERO,
        val resultDisplay: String = "0.00",

        // Init data
        val tpSlCalcData: TpSlItem = TpSlItem.empty(),
    )

    /**
     * Every write goes through update with copy, and later steps read uiState.value right after
     * earlier writes, so the order of updates inside a method matters.
     */
    private val _uiState = MutableStateFlow(TakeProfitState())
    val uiState: StateFlow<TakeProfitState> = _uiState.asStateFlow()

    /**
     * The settings are read once; they are not kept, so a later change to them has no effect on an
     * existing instance.
     */
    init {
        updateSettingsState(
            displayInPrice = settings.slTpInPrice,
            safeTpEnabled = settings.slTpValidation,
        )
    }

    private fun updateSettingsState(
        displayInPrice: Boolean,
        safeTpEnabled: Boolean,
    ) {
        _uiState.update {
            it.copy(
                displayInPrice = displayInPrice,
                safeTpSlEnabled = safeTpEnabled,
            )
        }
    }

    /**
     * Stores tpSlCalcData before calling getCalculationPrice, which reads the base price from
     * state and would otherwise see the empty item.
     */
    fun initData(
        item: TpSlItem,
        orderDirection: OrderDirection,
        id: String,
        orderType: OrderType,
        triggerType: TriggerType,
    ) {
        // Besides choosing the starting price, this call also sets isRemoveButtonVisible as a side
        // effect.
        val initialPrice = getInitPrice(item, orderType, triggerType)

        _uiState.update {
            it.copy(
                id = id,
                orderType = orderType,
                triggerType = triggerType,
                orderDirection = orderDirection,
                price = initialPrice,
                priceDisplay = initialPrice.toPlainString(),
                tpSlCalcData = item,
            )
        }

        // The distance must be stored first, because in distance mode the next call reads it back
        // from state as its input.
        initDistance(initialPrice, getCalculationPrice(orderType), triggerType)

        updateResult(
            value = if (uiState.value.displayInPrice) initialPrice else uiState.value.distance,
            openPrice = getCalculationPrice(orderType),
        )
    }

    private fun getInitPrice(
        item: TpSlItem,
        orderType: OrderType,
        triggerType: TriggerType,
    ): BigDecimal {
        // An existing non-zero level for the requested trigger wins and makes the remove button
        // visible; otherwise the sheet starts at the base price, so the initial distance is
        // typically zero.
        return if (item.tp.compareTo(BigDecimal.ZERO) != 0 && triggerType == TriggerType.TP) {
            _uiState.update { it.copy(isRemoveButtonVisible = true) }
            item.tp
        } else if (item.sl.compareTo(BigDecimal.ZERO) != 0 && triggerType == TriggerType.SL) {
            _uiState.update { it.copy(isRemoveButtonVisible = true) }
            item.sl
        } else if (orderType == OrderType.OPEN_ORDER) {
            _uiState.update { it.copy(isRemoveButtonVisible = false) }
            item.openPrice
        } else {
            _uiState.update { it.copy(isRemoveButtonVisible = false) }
            item.triggerPrice
        }
    }

    /**
     * Open orders measure from the open price; any other order type measures from its trigger
     * price.
     */
    private fun getCalculationPrice(orderType: OrderType): BigDecimal {
        return if (orderType == OrderType.OPEN_ORDER) {
            uiState.value.tpSlCalcData.openPrice
        } else {
            uiState.value.tpSlCalcData.triggerPrice
        }
    }

    /**
     * Accepts a comma as the decimal separator, so "1,25" becomes 1.25; blank or unparsable text
     * becomes zero, while the raw text is still kept as the display string.
     */
    private fun formatInput(inputValue: String): BigDecimal =
        inputValue.replace(",", ".").trim().takeIf { it.isNotEmpty() }
            ?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    fun onValueChange(inputValue: String) {
        val newValue = formatInput(inputValue)

        if (uiState.value.displayInPrice) {
            _uiState.update { it.copy(price = newValue, priceDisplay = inputValue) }
        } else {
            _uiState.update { it.copy(distance = newValue, distanceDisplay = inputValue) }
        }

        updateResult(newValue, getCalculationPrice(uiState.value.orderType))
    }

    /**
     * Moves the active field by tpSlCalcData.step.
     */
    fun onStepChange(isPlusOperation: Boolean) {
        val displayInPrice = uiState.value.displayInPrice
        val currentValue = if (displayInPrice) uiState.value.price else uiState.value.distance

        val step = uiState.value.tpSlCalcData.step
        val calculationPrice = getCalculationPrice(uiState.value.orderType)

        val newValue = if (isPlusOperation) {
            currentValue.add(step)
        } else {
            currentValue.subtract(step)
        }.let {

            // Only distances are clamped at zero: a distance of 0.0003 minus a step of 0.0005
            // gives -0.0002 and becomes 0, while a price may go negative.
            val normalizedValue = if (it < BigDecimal.ZERO && !displayInPrice) {
                BigDecimal.ZERO
            } else {
                it
            }

            normalizedValue
        }

        if (displayInPrice) {
            _uiState.update { it.copy(price = newValue, priceDisplay = newValue.toPlainString()) }
        } else {
            _uiState.update {
                it.copy(
                    distance = newValue,
                    distanceDisplay = newValue.toPlainString(),
                )
            }
        }

        updateResult(newValue, calculationPrice)
    }

    private fun initDistance(price: BigDecimal, openPrice: BigDecimal, triggerType: TriggerType) {
        val distance: BigDecimal = tradeFormatter.calculateDistance(
            orderDirection = uiState.value.orderDirection,
            openPrice = openPrice,
            price = price,
            triggerType = triggerType,
        )

        _uiState.update {
            it.copy(
                distance = distance,
                distanceDisplay = distance.toPlainString(),
            )
        }
    }

    /**
     * Converts between the two modes. In price mode the result is the distance from openPrice; in
     * distance mode it is the level price, for example 1.1000 plus 0.0050 gives 1.1050 for a buy
     * TP.
     */
    private fun updateResult(value: BigDecimal, openPrice: BigDecimal) {
        val orderDirection = uiState.value.orderDirection
        val orderType = uiState.value.triggerType
        val result = if (uiState.value.displayInPrice) {
            tradeFormatter.calculateDistance(
                orderDirection = uiState.value.orderDirection,
                openPrice = openPrice,
                price = value,
                triggerType = uiState.value.triggerType,
            )
        } else if ((orderType == TriggerType.TP) == (orderDirection == OrderDirection.BUY)) {
            // TP on a buy and SL on a sell lie above the base price
            openPrice.add(value)
        } else {
            openPrice.subtract(value)
        }

        // updateTpSl always receives a price level: the input in price mode, the converted result
        // in distance mode.
        if (uiState.value.displayInPrice) {
            updateTpSl(value)
        } else {
            updateTpSl(result)
        }

        // The result is stored before updateButtonState runs, since that method reads it in price
        // mode.
        _uiState.update { it.copy(result = result, resultDisplay = result.toPlainString()) }

        updateButtonState()
    }

    /**
     * Converts the level into the projected profit or loss for the stored amount and tick rate,
     * then derives the sign state from it.
     */
    private fun updateTpSl(tpSl: BigDecimal) {
        val tick = uiState.value.tpSlCalcData.tick
        val amount = uiState.value.tpSlCalcData.amount
        val openPrice = getCalculationPrice(uiState.value.orderType)
        val rateDecimal = BigDecimal.valueOf(tick.rate)

        val result = tradeFormatter.calculateTpSl(
            tickRate = rateDecimal,
            closableAmount = amount,
            price = openPrice,
            tpSl = tpSl,
        ).toDouble()

        // The sign is taken after conversion to Double, so a tiny non-zero value still counts as
        // positive or negative.
        val state = when {
            result > 0.0 -> PlState.POSITIVE
            result < 0.0 -> PlState.NEGATIVE
            else -> PlState.NEUTRAL
        }
        val text = tradeFormatter.appendCurrencySymbol(
            amount = result,
        )
        _uiState.update { it.copy(tpSl = text, tpSlState = state) }
    }

    // Checks the TP/SL level against the current price when safe TP/SL is enabled
    fun checkIfTpGreaterThanCurrentPrice(): Boolean {
        val value = if (uiState.value.displayInPrice) uiState.value.price else uiState.value.result
        val tick = uiState.value.tpSlCalcData.tick
        val direction = uiState.value.orderDirection
        val orderType = uiState.value.orderType
        var triggerPrice = uiState.value.tpSlCalcData.triggerPrice
        val tpSlType = uiState.value.triggerType

        val safeTpSlEnabled = uiState.value.safeTpSlEnabled
        // With safe TP/SL off, any level passes.
        if (!safeTpSlEnabled) return true

        // A buy is checked against the bid and a sell against the ask. For open orders this live
        // price replaces the trigger price; pending orders keep comparing against their trigger
        // price.
        val currentPrice = if (direction == OrderDirection.BUY) tick.bid else tick.ask
        if (orderType == OrderType.OPEN_ORDER) triggerPrice = BigDecimal.valueOf(currentPrice)
        // A buy TP must lie above the reference and a buy SL below it, with both reversed for a
        // sell; for example, a buy TP of 1.1050 against a bid of 1.1000 passes.
        return when (tpSlType) {
            TriggerType.TP ->
                if (direction == OrderDirection.BUY) {
                    value.compareTo(triggerPrice) > 0
                } else {
                    value.compareTo(triggerPrice) < 0
                }

            else -> {
                if (direction == OrderDirection.BUY) {
                    value.compareTo(triggerPrice) < 0
                } else {
                    value.compareTo(triggerPrice) > 0
                }
            }
        }
    }

    /**
     * The removed level is sent as zero while the other one keeps its stored value.
     */
    fun onRemove(triggerType: TriggerType) {
        val tp = uiState.value.tpSlCalcData.tp
        val sl = uiState.value.tpSlCalcData.sl

        if (triggerType == TriggerType.TP) {
            performOrderUpdate(BigDecimal.ZERO, sl)
        } else {
            performOrderUpdate(tp, BigDecimal.ZERO)
        }
    }

    /**
     * In distance mode the stored result is the converted price, so the use case always receives a
     * price level.
     */
    fun setTakeProfit() {
        val value =
            if (uiState.value.displayInPrice) uiState.value.price else uiState.value.result
        val sl = uiState.value.tpSlCalcData.sl

        performOrderUpdate(value, sl)
    }

    fun setStopLoss() {
        val value =
            if (uiState.value.displayInPrice) uiState.value.price else uiState.value.result
        val tp = uiState.value.tpSlCalcData.tp

        performOrderUpdate(tp, value)
    }

    private fun performOrderUpdate(tp: BigDecimal, sl: BigDecimal) {
        // Only pending orders send their trigger price; for other order types it is null.
        val triggerPrice =
            if (uiState.value.orderType == OrderType.PENDING_ORDER) uiState.value.tpSlCalcData.triggerPrice else null

        // The order id is read when the coroutine runs.
        viewModelScope.launch {
            val orderId = uiState.value.id
            editOrderUseCase(orderId, triggerPrice, tp, sl)
        }
    }

    // Button states
    private fun updateButtonState() {
        val displayInPrice = uiState.value.displayInPrice

        // In price mode the stored result holds the distance, so both branches enable the button
        // only for a non-zero distance from the base price.
        val isButtonEnabled = if (displayInPrice) {
            uiState.value.result.compareTo(BigDecimal.ZERO) != 0
        } else {
            uiState.value.distance.compareTo(BigDecimal.ZERO) != 0
        }

        _uiState.update { it.copy(isButtonEnabled = isButtonEnabled) }
    }
}
