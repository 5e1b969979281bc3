/*
 * Backs an instrument list screen with one immutable UiState in a StateFlow and a shared flow of
 * one-time UI actions. At construction it starts loading all instruments and wires its observers.
 * The selected category feeds a cached set of mapped items, the search query feeds search results,
 * and categories and account header data are copied into state. Tick updates run only between
 * startListeningToTicks and stopListeningToTicks, combining the cached set with a shared tick
 * stream. User actions call use cases in viewModelScope, and their failures land in errorMessage.
 */
package com.brilaria.feature.self_trading.instrument_list.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.di.DefaultDispatcher
import com.brilaria.common.fold
import com.brilaria.core.domain.account.model.AccountInfoUiState
import com.brilaria.core.domain.account.repository.AccountBannerObserver
import com.brilaria.core.domain.instruments.model.FavoriteCategory
import com.brilaria.core.domain.instruments.model.InstrumentUnsubscribeData
import com.brilaria.feature.self_trading.instrument_list.model.isDynamic
import kotlinx.coroutines.flow.Flow
import com.brilaria.core.domain.instruments.model.InstrumentCategory
import com.brilaria.core.domain.instruments.usecase.CloseOrdersByInstrumentUseCase
import com.brilaria.core.domain.instruments.usecase.FetchAllInstrumentsUseCase
import com.brilaria.core.domain.instruments.usecase.GetInstrumentsCategoriesUseCase
import com.brilaria.core.domain.instruments.usecase.ObserveInstrumentsByCategoryUseCase
import com.brilaria.core.domain.instruments.usecase.ObserveInstrumentsBySearchQueryUseCase
import com.brilaria.core.domain.instruments.usecase.SubscribeInstrumentGroupUseCase
import com.brilaria.core.domain.instruments.usecase.SubscribeToInstrumentUseCase
import com.brilaria.core.domain.instruments.usecase.UnsubscribeToInstrumentUseCase
import com.brilaria.core.domain.ticker.TickProvider
import com.brilaria.core.domain.ticker.usecase.ObserveTicksUpdateUseCase
import com.brilaria.core.preferences_store.ForexPreferencesStore
import com.brilaria.designsystem.UiText
import com.brilaria.feature.self_trading.shared_data.components.instruments.mapper.InstrumentItemMapper
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.CloseOrderData
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.InstrumentItem
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.MarketTradeDirection
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Account banner behaviour, including setupAccountBanner and accountHeaderData used in init, comes
 * from the injected AccountBannerObserver through delegation.
 */
@HiltViewModel
class InstrumentListViewModel @Inject constructor(
    accountBannerObserverImpl: AccountBannerObserver,
    internal val instrumentsMapper: InstrumentItemMapper,
    observeInstrumentsByCategoryUseCase: ObserveInstrumentsByCategoryUseCase,
    observeInstrumentsBySearchQueryUseCase: ObserveInstrumentsBySearchQueryUseCase,
    getInstrumentsCategoriesUseCase: GetInstrumentsCategoriesUseCase,
    internal val subscribeInstrumentGroupUseCase: SubscribeInstrumentGroupUseCase,
    internal val subscribeToInstrumentUseCase: SubscribeToInstrumentUseCase,
    internal val unsubscribeToInstrumentUseCase: UnsubscribeToInstrumentUseCase,
    private val closeOrdersByInstrumentUseCase: CloseOrdersByInstrumentUseCase,
    observeTicksUpdateUseCase: ObserveTicksUpdateUseCase,
    internal val tickProvider: TickProvider,
    @param:DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    private val fetchAllInstrumentsUseCase: FetchAllInstrumentsUseCase,
    internal val forexPreferencesStore: ForexPreferencesStore
) : ViewModel(),

    AccountBannerObserver by accountBannerObserverImpl {

    /**
     * Last category passed to subscribeInstrumentGroupUseCase. Both subscribe methods compare
     * against it, so asking again for the same category sends nothing. It is set before the call
     * runs.
     */
    internal var _subscribenCategory: InstrumentCategory? = null

    /**
     * Holds the single running tick collection, or null when none is active. startListeningToTicks
     * cancels it before storing a new one.
     */
    private var _tickUpdateJob: Job? = null

    /**
     * Starts with the favourites filter, matching the initial value of _selectedCategory.
     */
    internal val _uiState = MutableStateFlow(UiState(selectedFilter = FavoriteCategory))
    val uiState = _uiState.asStateFlow()

    sealed class UiAction {
        // Sent on every onFilterSelected call, even when the same category is picked again.
        data object OnFilterChanged : UiAction()
    }

    // One-time events for the UI
    internal val _uiAction = MutableSharedFlow<UiAction>()
    /**
     * Backed by a MutableSharedFlow with no replay or buffer. emit waits for current collectors,
     * and an action sent while nothing collects is lost.
     */
    val uiAction = _uiAction.asSharedFlow()

    /**
     * Drives the category observer in init. As a StateFlow, setting an equal category is conflated
     * and does not query again.
     */
    internal val _selectedCategory = MutableStateFlow<InstrumentCategory>(FavoriteCategory)
    private val _searchQuery = MutableStateFlow("")
    /**
     * Mapped items for the selected category, and the only instrument source the tick pipeline
     * reads. As a Set, items equal by equals appear once.
     */
    private val _allInstrumentsByCategory = MutableStateFlow<Set<InstrumentItem>>(emptySet())

    /**
     * Starts with the first collector and stays alive 5 seconds after the last one leaves, so a
     * quick stop and restart of ticks reuses the upstream. With no replay, a new collector sees
     * only ticks emitted after it joins.
     */
    private val _updateLatestTicks = observeTicksUpdateUseCase()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5_000))

    init {

        setupAccountBanner(viewModelScope)

        viewModelScope.launch {
            // Loading stops either way; on failure the error text is shown too.
            val responseResult = fetchAllInstrumentsUseCase(Unit)

            responseResult.fold(
                onError = { error, _ ->
                    _uiState.update {
                        it.copy(
                            isAllInstrumentsLoading = false,
                            errorMessage = UiText.DynamicString(value = error.message.orEmpty())
                        )
                    }
                },
                onSuccess = {
                    _uiState.update { it.copy(isAllInstrumentsLoading = false) }
                }
            )
        }

        // Each emitted list is mapped with the category current at that moment and replaces the
        // whole cached set. flowOn moves the mapping to the default dispatcher, while collection
        // stays in viewModelScope.
        observeInstrumentsByCategoryUseCase(_selectedCategory)
            .onEach { instrumentsList ->
                _allInstrumentsByCategory.update { _ ->
                    instrumentsMapper.mapInstrumentAllItems(
                        instrumentsList,
                        _selectedCategory.value
                    ).toSet()
                }
            }.flowOn(defaultDispatcher).launchIn(viewModelScope)

        // Search results stay a List in state, so the mapper's order is kept.
        observeInstrumentsBySearchQueryUseCase(_searchQuery)
            .onEach { instrumentsList ->
                _uiState.update {
                    it.copy(
                        instrumentItemsBySearchQuery = instrumentsMapper.mapInstrumentAllItems(
                            instrumentsList
                        )
                    )
                }
            }.flowOn(defaultDispatcher)
            .launchIn(viewModelScope)

        getInstrumentsCategoriesUseCase().onEach { categories ->
            _uiState.update { it.copy(allAvailableFilters = categories) }
        }.launchIn(viewModelScope)

        accountHeaderData
            .onEach { headerData -> _uiState.update { it.copy(headerData = headerData) } }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            // collectLatest also runs for the initial category, not only for later changes.
            _selectedCategory.collectLatest { category ->
                // If the category is no longer a dynamic group, just clear the cache
                if (!category.isDynamic) {
                    _allInstrumentsByCategory.update { _ -> emptySet() }
                }
            }
        }
    }

    /**
     * Cancelling the job also cancels its combine collection, which drops this view model's
     * subscription to the shared tick flow.
     */
    private fun stopTicksUpdate() {
        _tickUpdateJob?.cancel()
        _tickUpdateJob = null
    }

    /**
     * The category flow changes first, then the action is emitted. uiState.selectedFilter changes
     * only after emit returns, which can wait on slow collectors.
     */
    fun onFilterSelected(category: InstrumentCategory) = viewModelScope.launch {
        _selectedCategory.update { category }

        _uiAction.emit(UiAction.OnFilterChanged)

        _uiState.update { it.copy(selectedFilter = category) }
    }

    fun subscribeToCategory(category: InstrumentCategory) = viewModelScope.launch {
        if (category == _subscribenCategory) return@launch
        _subscribenCategory = category
        subscribeInstrumentGroupUseCase(category)
    }

    /**
     * Same guard as subscribeToCategory, with the category read from _selectedCategory inside the
     * launched coroutine.
     */
    fun subscribeToSelectedCategory() = viewModelScope.launch {
        val category = _selectedCategory.value
        if (category == _subscribenCategory) return@launch
        _subscribenCategory = category
        subscribeInstrumentGroupUseCase(category)
    }

    /**
     * combine emits only once both sources have a value, so nothing reaches
     * updateTickedInstruments until a tick arrives after collection starts. After that, a new
     * category set or a new tick re-emits the current set. collectLatest cancels an unfinished
     * update when a newer set arrives.
     */
    fun startListeningToTicks() {
        stopTicksUpdate()
        _tickUpdateJob = viewModelScope.launch {
            combine(
                _allInstrumentsByCategory, _updateLatestTicks
            ) { instruments, _ ->
                instruments
            }.mapTicks(tickProvider).flowOn(defaultDispatcher)
                .collectLatest { updatedInstruments ->
                    updateTickedInstruments(updatedInstruments)
                }
        }
    }

    /**
     * Only the error case changes state here, storing the message in errorMessage.
     */
    private suspend fun closeAllOrdersForInstrument(instrumentName: String) {
        val result = closeOrdersByInstrumentUseCase(instrumentName)
        result.fold(
            onError = { error, _ ->
                _uiState.update { it.copy(errorMessage = UiText.DynamicString(error.message.orEmpty())) }
            }
        )
    }

    /**
     * Applies the latest ticks to each emitted set and keeps the saved favourites order.
     */
    private fun Flow<Set<InstrumentItem>>.mapTicks(tickProvider: TickProvider): Flow<Set<InstrumentItem>> =
        MappedInstrumentsFlow(this, this@InstrumentListViewModel)

    /**
     * Names are kept in the order the caller passed and stored under a fixed key.
     */
    fun saveFavoriteListOrder(items: List<InstrumentItem>) {
        val names = items.map { it.name }
        viewModelScope.launch {
            forexPreferencesStore.saveStringList("instruments_favorite_order", names)
        }
    }

    fun stopListeningToTicks() {
        stopTicksUpdate()
    }

    fun onMarketTradeDirectionToggle() {
        // The flip happens inside update, so each toggle applies to the latest state. For example,
        // BUY becomes SELL.
        _uiState.update { state ->
            val newDirection = when (state.marketTradeDirection) {
                MarketTradeDirection.BUY -> MarketTradeDirection.SELL
                MarketTradeDirection.SELL -> MarketTradeDirection.BUY
            }
            state.copy(marketTradeDirection = newDirection)
        }
    }

    /**
     * An instrument that is not yet a favourite is subscribed. A favourite with orders opens the
     * close-orders confirmation instead. Any other favourite is unsubscribed. Because hasOrders is
     * checked first, InstrumentUnsubscribeData always receives false.
     */
    fun onToggleSubscribe(
        instrumentName: String,
        isFavorite: Boolean,
        hasOrders: Boolean
    ) = viewModelScope.launch {
        when {
            !isFavorite -> subscribeToInstrumentUseCase(instrumentName)
            hasOrders -> {
                // The count is looked up by name in instrumentItemsByCategory. If no item matches
                // or it has no order status, the dialog shows 0.
                changeOpenCloseConfirmationState(
                    CloseOrderData(
                        orderCount = uiState.value.instrumentItemsByCategory.firstOrNull { it.name == instrumentName }?.orderStatus?.ordersCount ?: 0,
                        instrumentName = instrumentName
                    )
                )
                // Returning skips the fold below, so neither the error handling nor the
                // warning-dialog reset runs here.
                return@launch
            }

            else -> unsubscribeToInstrumentUseCase(InstrumentUnsubscribeData(instrumentName, hasOrders))
        }.fold(onError = { error, _ ->
            _uiState.update { it.copy(errorMessage = UiText.DynamicString(error.message.orEmpty())) }
        }, onSuccess = {
            changeUnsubscribeWarningDialogState(null)
        })
    }

    fun closeOrdersForInstrument(instrumentName: String) = viewModelScope.launch {
        closeAllOrdersForInstrument(instrumentName)
    }

    fun changeOpenCloseConfirmationState(state: CloseOrderData?) {
        _uiState.update { it.copy(openCloseConfirmation = state) }
    }

    /**
     * A null value hides the warning dialog. A successful subscribe or unsubscribe in
     * onToggleSubscribe sets it to null.
     */
    fun changeUnsubscribeWarningDialogState(state: String?) {
        _uiState.update {
            it.copy(openUnsubscribeWarningDialog = state)
        }
    }

    /**
     * _searchQuery triggers a new search, while uiState.searchQuery feeds display and the
     * favourites empty-state check.
     */
    fun onSearchQueryChanged(query: String) {
        _searchQuery.update { query }
        _uiState.update { it.copy(searchQuery = query) }
    }

    // Call this after showing the error
    fun clearErrorMessage() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    /**
     * Immutable snapshot; every change goes through copy inside _uiState.update.
     */
    data class UiState(
        val headerData: AccountInfoUiState? = null,
        val allAvailableFilters: Set<InstrumentCategory> = emptySet(),
        val selectedFilter: InstrumentCategory? = null,
        val marketTradeDirection: MarketTradeDirection = MarketTradeDirection.BUY,
        val accountId: String? = null,
        val maxFundsReached: Boolean = false,
        val isDemoAccount: Boolean = false,
        val webViewEncodedUrl: String? = null,
        val searchQuery: String = "",
        val isAllInstrumentsLoading: Boolean = true,
        val instrumentItemsByCategory: Set<InstrumentItem> = emptySet(),
        val instrumentItemsBySearchQuery: List<InstrumentItem> = emptyList(),
        val errorMessage: UiText? = null,
        val openCloseConfirmation: CloseOrderData? = null,
        val openUnsubscribeWarningDialog: String? = null
    ) {

        /**
         * Requires favourites selected, loading finished, a blank query and no category items. For
         * example, a query of only spaces counts as blank, so an empty favourites list still shows
         * this state.
         */
        val canShowFavoritesEmptyState: Boolean
            get() = selectedFilter is FavoriteCategory && instrumentItemsByCategory.isEmpty() && searchQuery.isBlank() && !isAllInstrumentsLoading

        /**
         * Checks only the result list, so it is also true before any search has returned items.
         */
        val canShowSearchEmptyState: Boolean
            get() = instrumentItemsBySearchQuery.isEmpty()
    }
}
