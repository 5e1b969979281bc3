/*
 * Keeps the order detail screen's state in one StateFlow that is fed by a per-order stream.
 * initData must run first: it subscribes to that order's updates in viewModelScope and records the
 * order's id and type. Each emission replaces the stored order and recomputes the trading-pause
 * flag. Close and cancel requests run in the same scope without touching the state.
 */
package com.brilaria.feature.orders

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.di.FileAuthority
import com.brilaria.core.domain.orders.model.CloseOrderParams
import com.brilaria.core.domain.orders.model.FormattedOrderDetails
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.core.domain.orders.usecase.CancelPendingOrderUseCase
import com.brilaria.core.domain.orders.usecase.CloseOrderUseCase
import com.brilaria.core.domain.orders.usecase.ObserveSingleOrderUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrderDetailsViewModel @Inject constructor(
    private val observeSingleOrderUseCase: ObserveSingleOrderUseCase,
    private val closeOrderUseCase: CloseOrderUseCase,
    private val cancelPendingOrderUseCase: CancelPendingOrderUseCase,
    @FileAuthority
    fileProviderAuthority: String,
) : ViewModel() {

    data class OrderDetailsState(
        val fileProviderAuthority: String = "",
        val isLoading: Boolean = false,
        val orderId: String = "",
        val orderType: OrderType = OrderType.OPEN_ORDER,
        val order: FormattedOrderDetails = FormattedOrderDetails.empty(),
        val isTradingBreakActive: Boolean = false,
    )

    /**
     * The authority comes only from injection and no method changes it, so it stays the same for
     * this ViewModel's life.
     */
    private val _uiState = MutableStateFlow(OrderDetailsState(fileProviderAuthority = fileProviderAuthority))
    val uiState: StateFlow<OrderDetailsState> = _uiState.asStateFlow()

    /**
     * Each call launches another collector, so repeated calls with different ids leave earlier
     * streams still writing the order field.
     */
    fun initData(orderId: String, orderType: OrderType) {
        initOrderInfoObserver(orderId, orderType)

        _uiState.update { currentState ->
            currentState.copy(
                orderId = orderId,
                orderType = orderType,
            )
        }
    }

    fun closeOrder(params: CloseOrderParams) {
        // The use case's result is discarded, and the coroutine is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch {
            closeOrderUseCase(params)
        }
    }

    fun cancelOrder(orderId: String) {
        viewModelScope.launch {
            cancelPendingOrderUseCase(orderId)
        }
    }

    private fun initOrderInfoObserver(orderId: String, orderType: OrderType) {
        // Collection lasts until viewModelScope is cancelled, and the loading flag is cleared
        // right after subscribing rather than on the first emission.
        observeSingleOrderUseCase(orderId, orderType)
            .onEach { updateOrderInfoState(it) }
            .launchIn(viewModelScope)

        _uiState.update { currentState ->
            currentState.copy(
                isLoading = false,
            )
        }
    }

    private fun updateOrderInfoState(order: FormattedOrderDetails) {
        _uiState.update { currentState ->
            currentState.copy(
                order = order,
                isTradingBreakActive = checkTradingBreakState(order.tradingStatus),
            )
        }
    }

    // Trading is treated as paused both during a trading break and after market close.
    private fun checkTradingBreakState(tradingStatus: String): Boolean {
        // Matching is exact and case-sensitive, so any other status string yields false.
        return tradingStatus == "TRADING_BREAK" ||
            tradingStatus == "MARKET_CLOSE"
    }
}
