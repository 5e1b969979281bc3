/*
 * Builds the Home screen state: the account header, the account id, the favourite instruments
 * priced with live ticks, error messages, and the deposit dialog, bottom sheet or web URL. The
 * init block starts several independent loads and flow collectors in viewModelScope, each merging
 * its result into the single _uiState. Favourites are mapped into _favouriteInstruments, but they
 * reach uiState only while setListenTicks(true) keeps a job that combines them with tick events.
 * deposit() relies on isDemoAccount, maxFundsReached and accountId, which those background loads
 * fill in some time after construction.
 */
package com.brilaria.feature.self_trading.home.screen

import dagger.hilt.android.lifecycle.HiltViewModel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.di.DefaultDispatcher
import com.brilaria.common.fold
import com.brilaria.core.domain.account.recheck.ObserveCanAddDemoFundsUseCase
import com.brilaria.core.domain.account.repository.AccountBannerObserver
import com.brilaria.core.domain.account.usecase.GetTraderroomActionUrlUseCase
import com.brilaria.core.domain.account_overview.usecase.GetAccountNameUseCase
import com.brilaria.core.domain.account_overview.usecase.GetIsDemoAccountUseCase
import com.brilaria.core.domain.balance.model.BalanceOperationType
import com.brilaria.core.domain.balance.model.DepositWithdrawParams
import com.brilaria.core.domain.instruments.model.FavoriteCategory
import com.brilaria.core.domain.instruments.usecase.CloseOrdersByInstrumentUseCase
import com.brilaria.core.domain.instruments.usecase.FetchAllInstrumentsUseCase
import com.brilaria.core.domain.instruments.usecase.GetFavouriteInstrumentsUseCase
import com.brilaria.core.domain.instruments.usecase.SubscribeInstrumentGroupUseCase
import com.brilaria.core.domain.theme.ThemeManager
import com.brilaria.core.domain.ticker.TickProvider
import com.brilaria.core.domain.ticker.usecase.ObserveTicksUpdateUseCase
import com.brilaria.core.domain.utils.toApiExceptionError
import com.brilaria.designsystem.UiText
import com.brilaria.feature.self_trading.shared_data.components.instruments.mapper.InstrumentItemMapper
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.CloseOrderData
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.InstrumentItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel for Home screen that manages the state of user favourites with tick updates.
 *
 * It also tracks the account header, the account type and the deposit flow.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    accountBannerObserver: AccountBannerObserver,
    themeManager: ThemeManager,
    getFavouriteInstrumentsUseCase: GetFavouriteInstrumentsUseCase,
    private val closeOrdersByInstrumentUseCase: CloseOrdersByInstrumentUseCase,
    val instrumentItemMapper: InstrumentItemMapper,
    observeTicksUpdateUseCase: ObserveTicksUpdateUseCase,
    val tickProvider: TickProvider,
    private val fetchAllInstrumentsUseCase: FetchAllInstrumentsUseCase,
    private val subscribeInstrumentGroupUseCase: SubscribeInstrumentGroupUseCase,
    private val getAccountNameUseCase: GetAccountNameUseCase,
    private val getIsDemoAccountUseCase: GetIsDemoAccountUseCase,
    observeCanAddDemoFundsUseCase: ObserveCanAddDemoFundsUseCase,
    val getTraderroomActionUrlUseCase: GetTraderroomActionUrlUseCase,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Stays false until getIsDemoAccountUseCase succeeds, so a deposit() call made before then, or
     * after a failed check, takes the real-account branch.
     */
    private var isDemoAccount = false
    /**
     * Only consulted when isDemoAccount is true; it is refreshed by every emission of
     * observeCanAddDemoFundsUseCase.
     */
    private var maxFundsReached = false

    /**
     * Holds the mapped favourites without tick prices. Being a StateFlow, it starts with an empty
     * list, so combine in startListeningToTicks never waits on it.
     */
    private val _favouriteInstruments = MutableStateFlow<List<InstrumentItem>>(emptyList())
    /**
     * The theme is read once here; later theme changes are not observed by this class.
     */
    val _uiState = MutableStateFlow(HomeUiState(isDarkTheme = themeManager.isDarkTheme()))

    /**
     * Shared without replay, and the upstream stays active for 5 seconds after the last collector
     * stops. A stop and restart of listening within that window therefore reuses the same
     * upstream.
     */
    private val _updateLatestTicks = observeTicksUpdateUseCase()
        .shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
        )

    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()
    /**
     * Holds the only tick-collecting job; startListeningToTicks and stopTicksUpdate keep it to at
     * most one at a time.
     */
    private var _tickUpdateJob: Job? = null

    /**
     * Each load below runs in its own coroutine, so their completion order is not fixed. Readers
     * of the resulting fields must tolerate values that are not yet loaded.
     */
    init {
        viewModelScope.launch {
            // Only the failure is handled here. On error the loading flag is cleared so the screen
            // does not wait on favourites that will not load.
            fetchAllInstrumentsUseCase(Unit).fold(
                onError = { error, _ ->
                    Timber.e(error, "Failed to fetch instruments")
                    _uiState.update { UiState ->
                        UiState.copy(
                            errorMessage = UiText.DynamicString(error.toApiExceptionError().message),
                            favouriteInstrumentsLoading = false,
                        )
                    }
                },
            )
        }

        accountBannerObserver.setupAccountBanner(viewModelScope)

        // Each header emission replaces accountInfo and leaves every other field of the state
        // untouched.
        accountBannerObserver.accountHeaderData
            .onEach { accountInfo ->

                _uiState.update { UiState ->
                    UiState.copy(
                        accountInfo = accountInfo,
                    )
                }
            }.launchIn(viewModelScope)

        // Mapping runs on defaultDispatcher. The result only replaces the source list that the
        // tick job reads, not uiState itself.
        getFavouriteInstrumentsUseCase()
            .onEach { favourites ->
                // map domain favourites -> UI items with category tag
                val items = instrumentItemMapper.mapInstrumentAllItems(favourites, FavoriteCategory)
                // update source list for ticks and broadcast
                _favouriteInstruments.value = items
            }.flowOn(defaultDispatcher)
            .launchIn(viewModelScope)

        viewModelScope.launch {
            // The account id stored here is what deposit() later sends when building the deposit
            // URL.
            getAccountNameUseCase(Unit).fold(
                onSuccess = {
                    _uiState.update { state ->
                        state.copy(accountId = it.id)
                    }
                },
                onError = { error, _ ->
                    _uiState.update { state ->
                        state.copy(errorMessage = UiText.DynamicString(error.toApiExceptionError().message))
                    }
                },
            )
        }

        viewModelScope.launch {
            // Only success is handled, so a failure leaves isDemoAccount at false.
            getIsDemoAccountUseCase(Unit).fold(
                onSuccess = { isDemo ->
                    isDemoAccount = isDemo
                },
            )
        }

        observeCanAddDemoFundsUseCase()
            .onEach { result ->
                // The limit is reached once no more demo funds can be added
                maxFundsReached = !result
            }.flowOn(defaultDispatcher)
            .launchIn(viewModelScope)
    }

    /**
     * Passing null clears the pending close-order confirmation.
     */
    fun setCloseOrder(closeOrderData: CloseOrderData?) {
        _uiState.update { it.copy(closeOrderConfirmation = closeOrderData) }
    }

    /**
     * Closes all orders for the given instrument.
     *
     * This method uses [CloseOrdersByInstrumentUseCase] to close all active orders
     * and shows an error message if that fails.
     */
    fun closeAllOrdersForInstrument(instrumentName: String) {
        viewModelScope.launch {
            // No success branch is given, so the list is not changed here after orders close.
            closeOrdersByInstrumentUseCase(instrumentName).fold(
                onError = { error, _ ->
                    Timber.e(error, "Failed to close orders for instrument")
                    _uiState.update { uiState ->
                        uiState.copy(errorMessage = UiText.DynamicString(error.toApiExceptionError().message))
                    }
                },
            )
        }
    }

    /**
     * Subscribes to the favourites category by triggering instrument group subscription.
     */
    fun subscribeFavouritesCategory() {
        viewModelScope.launch {
            // Delegate subscription to the shared use case
            subscribeInstrumentGroupUseCase(FavoriteCategory)
        }
    }

    /**
     * Hides the error message from the UI state.
     */
    fun hideErrorMessage() {
        _uiState.update { UiState ->
            UiState.copy(errorMessage = UiText.Empty)
        }
    }

    /**
     * Calling it with true twice is harmless because startListeningToTicks cancels any earlier job
     * first.
     */
    fun setListenTicks(shouldListen: Boolean) {
        if (shouldListen) startListeningToTicks()
        else stopTicksUpdate()
    }

    /**
     * A demo account at its limit gets the limit dialog, and a demo account below it gets the
     * bottom sheet. A real account gets a fetched deposit URL, for example when isDemoAccount=true
     * and maxFundsReached=false, showDepositBottomSheet becomes true.
     */
    fun deposit() {
        if (isDemoAccount) {
            if (maxFundsReached)
                _uiState.update {
                    it.copy(showDemoFundsLimitDialog = true)
                }
            else
                _uiState.update {
                    it.copy(showDepositBottomSheet = true)
                }
        } else {
            // The id is read at call time, before the coroutine starts, so an id that arrives
            // later is not picked up by this call.
            val accountId = uiState.value.accountId

            viewModelScope.launch {
                // If the account id has not loaded, the coroutine ends without a URL or an error
                // message.
                if (accountId.isNotEmpty())
                    getTraderroomActionUrlUseCase(
                        DepositWithdrawParams(
                            accountId,
                            BalanceOperationType.DEPOSIT,
                        ),
                    ).fold(
                        onSuccess = { result ->
                            _uiState.update {
                                // Uri.encode percent-encodes the whole URL, including ':' and '/',
                                // so whoever reads webViewEncodedUrl receives one encoded string
                                // and must decode it.
                                it.copy(webViewEncodedUrl = Uri.encode(result))
                            }
                        },
                        onError = { error, _ ->
                            Timber.e(error, "Failed to fetch deposit url")
                            _uiState.update { uiState ->
                                uiState.copy(
                                    errorMessage = UiText.DynamicString(error.toApiExceptionError().message),
                                    favouriteInstrumentsLoading = false,
                                )
                            }
                        },
                    )
            }
        }
    }

    fun hideDepositBottomSheet() {
        _uiState.update {
            it.copy(showDepositBottomSheet = false)
        }
    }

    fun hideDemoFundsLimitDialog() {
        _uiState.update {
            it.copy(showDemoFundsLimitDialog = false)
        }
    }

    /**
     * Resets the URL so the same deposit URL is not handled again.
     */
    fun onWebViewHandled() {
        _uiState.update { it.copy(webViewEncodedUrl = "") }
    }


    private fun startListeningToTicks() {
        // Cancels any earlier job so two collectors never write favourites into uiState at once.
        stopTicksUpdate()

        _tickUpdateJob = viewModelScope.launch {
            // The tick value is ignored and serves only as a trigger. Because the shared tick flow
            // has no replay, nothing is emitted, and favouriteInstrumentsLoading stays unchanged,
            // until the first tick arrives after this starts. After that, each new tick or
            // favourites change rebuilds the whole list.
            combine(_favouriteInstruments, _updateLatestTicks) { instruments, _ -> instruments }
                .map { instruments ->
                    instruments.map { item ->
                        // 1. Get the latest tick for this instrument from the provider
                        val latestTick = tickProvider.getLatestTick(item.name)

                        // 2. If a tick exists, create an item updated with it
                        // If not, keep the original item
                        if (latestTick != null) {
                            // Prices come from tickProvider's latest tick per instrument name, not
                            // from the tick that triggered the rebuild.
                            instrumentItemMapper.updateInstrumentItemTick(item, latestTick)
                        } else {
                            item
                        }
                    }
                }
                .flowOn(defaultDispatcher)
                .collectLatest { updatedList ->
                    _uiState.update { it.copy(favouriteInstruments = updatedList, favouriteInstrumentsLoading = false) }
                }
        }
    }

    private fun stopTicksUpdate() {
        // Cancelling stops tick-driven updates, but uiState keeps the last priced list.
        _tickUpdateJob?.cancel()
        _tickUpdateJob = null
    }

}
