/*
 * Backs the orders screen. Open and pending orders are observed as shared state flows, while
 * closed orders are loaded in batches through a Paginator and appended into one OrdersState held
 * in a MutableStateFlow. The init block sets up the account banner, starts the first closed-order
 * load and keeps the margin level in state. Close and cancel actions only launch their use cases
 * and change no state here.
 */
package com.brilaria.feature.orders

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.di.FileAuthority
import com.brilaria.core.domain.account.model.AccountInfoUiState
import com.brilaria.core.domain.account.repository.AccountBannerObserver
import com.brilaria.core.domain.account_overview.usecase.ObserveAccountOverviewMarginsUseCase
import com.brilaria.core.domain.orders.model.CloseOrderParams
import com.brilaria.core.domain.orders.model.ClosedOrderItem
import com.brilaria.core.domain.orders.model.ClosedOrdersParams
import com.brilaria.core.domain.orders.model.FormattedOrderItem
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.core.domain.orders.usecase.CancelPendingOrderUseCase
import com.brilaria.core.domain.orders.usecase.CloseOrderUseCase
import com.brilaria.core.domain.orders.usecase.GetClosedOrdersUseCase
import com.brilaria.core.domain.orders.usecase.ObserveOrdersUseCase
import com.brilaria.core.domain.pagination.Paginator
import com.brilaria.core.domain.pagination.model.Meta
import com.brilaria.feature.orders.model.OrderItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrdersViewModel @Inject constructor(
    observeOrdersUseCase: ObserveOrdersUseCase,
    observeAccountOverviewMarginsUseCase: ObserveAccountOverviewMarginsUseCase,
    private val accountBannerObserver: AccountBannerObserver,
    private val closeOrderUseCase: CloseOrderUseCase,
    private val cancelPendingOrderUseCase: CancelPendingOrderUseCase,
    private val getCloseOrdersUseCase: GetClosedOrdersUseCase,
    @FileAuthority fileProviderAuthority: String,
) : ViewModel() {

    /**
     * One snapshot of screen state. Every change goes through _uiState.update with copy, so
     * paginator callbacks and the margin flow can each change their own fields without overwriting
     * the others.
     */
    data class OrdersState(
        val fileProviderAuthority: String = "",
        val isLoading: Boolean = true,
        val appendLoading: Boolean = false,
        val refreshLoading: Boolean = false,
        val closedOrders: List<OrderItem> = emptyList(),
        val canLoadMoreClosedOrders: Boolean = false,
        val selectedTab: OrderType = OrderType.OPEN_ORDER,
        val tabItems: List<OrderType> = OrderType.entries.toList(),
        val marginLevel: String = "",
    )

    private val _uiState = MutableStateFlow(OrdersState(fileProviderAuthority = fileProviderAuthority))
    val uiState = _uiState.asStateFlow()
    /**
     * Delegates to the banner observer's property, so reads always return that observer's current
     * flow.
     */
    val accountHeaderData: StateFlow<AccountInfoUiState> by accountBannerObserver::accountHeaderData

    /**
     * The upstream stays active for 5000 ms after the last collector leaves, so short gaps such as
     * a configuration change don't restart observation. The flow holds emptyList until the first
     * value arrives.
     */
    val openOrdersState: StateFlow<List<FormattedOrderItem>> =
        observeOrdersUseCase(OrderType.OPEN_ORDER).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            emptyList(),
        )

    val pendingOrdersState: StateFlow<List<FormattedOrderItem>> =
        observeOrdersUseCase(OrderType.PENDING_ORDER).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            emptyList(),
        )

    /**
     * onRequest sends the current list size as the offset. onSuccess appends the converted batch
     * to closedOrders instead of replacing it, so a refresh has to clear the list first. Success
     * and error both clear refreshLoading, while appendLoading follows the paginator's own load
     * state through onLoadUpdated.
     */
    private val paginator: Paginator<Int, ClosedOrderItem, Meta> = Paginator(
        initialKey = 0,
        onLoadUpdated = { state -> _uiState.update { it.copy(appendLoading = state.isAppendLoading) } },
        onRequest = { nextPage ->
            getCloseOrdersUseCase(
                ClosedOrdersParams(
                    CLOSED_ORDER_BATCH_SIZE,
                    null,
                    null,
                    uiState.value.closedOrders
                        .takeIf { it.isNotEmpty() }
                        ?.getOrNull(nextPage - 1)
                        ?.let {
                            // Only closed-order entries carry an id. Any other OrderItem kind, or
                            // an index outside the list (getOrNull), sends null.
                            when (it) {
                                is OrderItem.OrderClosedItem -> it.order.id
                                else -> null
                            }
                        },
                    false,
                    uiState.value.closedOrders.size,
                ),
            )
        },
        getNextKey = { offset, metadata ->
            if (offset >= metadata.totalCount) {
                // Once the offset reaches totalCount, the key goes back to 0, which is the initial
                // key.
                0
            } else {
                // The key is the number of orders loaded so far, so index key - 1 is the last one.
                metadata.totalCount
            }
        },
        onError = { _uiState.update { state -> state.copy(refreshLoading = false) } },
        onSuccess = { items, metadata ->
            _uiState.update { state ->
                state.copy(
                    refreshLoading = false,
                    closedOrders = state.closedOrders + with(OrderItem) { items.toOrderClosedItemList() },
                    canLoadMoreClosedOrders = metadata.canLoadMore,
                )
            }
        },
    )

    /**
     * The banner is set up in viewModelScope, so its work ends when the ViewModel is cleared.
     */
    init {
        accountBannerObserver.setupAccountBanner(viewModelScope)
        // Loads the first batch at once, so closed orders start loading before that tab is shown.
        refreshClosedOrders()
        // Only the name of the margin level is kept in state, as a string.
        observeAccountOverviewMarginsUseCase()
            .onEach { data -> updateMarginLevelValue(data.marginLevel.name) }
            .launchIn(viewModelScope)
    }


    /**
     * Sets the tab directly, without the ordinal check that onTabChange does.
     */
    fun setInitialSelectedTab(initialSelectedTab: OrderType) {
        _uiState.update { it.copy(selectedTab = initialSelectedTab) }
    }

    fun onTabChange(index: Int) {
        // The index is read as an OrderType ordinal, which matches tabItems because they list
        // entries in order. An index outside entries throws.
        if (index != uiState.value.selectedTab.ordinal) _uiState.update { it.copy(selectedTab = OrderType.entries[index]) }
    }

    /**
     * The use case result is not inspected, and no state changes here.
     */
    fun closeOrder(params: CloseOrderParams) {
        viewModelScope.launch {
            closeOrderUseCase(params)
        }
    }

    fun cancelOrder(orderId: String) {
        viewModelScope.launch {
            cancelPendingOrderUseCase(orderId)
        }
    }

    /**
     * Requests the next batch, which onSuccess appends to the list.
     */
    fun loadClosedOrders() {
        viewModelScope.launch {
            paginator.loadNextItems()
        }
    }

    fun refreshClosedOrders() {
        viewModelScope.launch {
            // The list is emptied before reset so that onRequest sees size 0 and no anchor id.
            // onSuccess then appends onto an empty list. Example: with 12 loaded, a refresh
            // requests offset 0 and not 12.
            _uiState.update { it.copy(refreshLoading = true, closedOrders = emptyList()) }
            paginator.reset()
            paginator.loadNextItems()
        }
    }

    private fun updateMarginLevelValue(margin: String) {
        _uiState.update { it.copy(marginLevel = margin) }
    }

    companion object {
        /**
         * Number of closed orders requested in each batch.
         */
        const val CLOSED_ORDER_BATCH_SIZE = 6
    }
}
