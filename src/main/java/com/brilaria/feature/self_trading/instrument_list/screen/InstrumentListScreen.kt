/*
 * Shows the self-trading instrument list and sends user actions from it to the view model. The
 * route composable reads the view model's UI state, controls price-tick listening through the
 * lifecycle, and holds the state for three dialogs. The stateless screen below it lays out the
 * account header, the search, the category filters, a direction header and the instrument area.
 * Actions come up to the route as callbacks, which either open a dialog or call the view model
 * directly. Confirming a dialog calls the view model and then clears that dialog's state, which
 * hides it.
 */
package com.brilaria.feature.self_trading.instrument_list.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.core.domain.instruments.model.FavoriteCategory
import com.brilaria.core.domain.instruments.model.InstrumentCategory
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexDialog
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.feature.self_trading.instrument_list.screen.components.InstrumentFiltersSection
import com.brilaria.feature.self_trading.instrument_list.screen.components.InstrumentListHeader
import com.brilaria.feature.self_trading.instrument_list.screen.components.InstrumentList
import com.brilaria.feature.self_trading.instrument_list.screen.components.InstrumentSearchList
import com.brilaria.feature.self_trading.instrument_list.screen.components.InstrumentListSearch
import com.brilaria.feature.self_trading.instrument_list.vm.InstrumentListViewModel
import com.brilaria.feature.self_trading.shared_data.components.FavoriteSectionEmptyState
import com.brilaria.feature.self_trading.shared_data.components.MainActiveAccountInfoSection
import com.brilaria.feature.self_trading.shared_data.components.instruments.CloseAllOrdersConfirmationDialog
import com.brilaria.feature.self_trading.shared_data.components.instruments.InstrumentListItemShimmer
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.CloseOrderData
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.InstrumentItem
import androidx.compose.ui.graphics.Color

/**
 * Entry composable that connects the view model to the screen. Navigation callbacks default to
 * no-ops. Instrument clicks pass only the instrument name on, after the instrument's category has
 * been subscribed in the model.
 */
@Composable
internal fun InstrumentListScreenRoute(
    model: InstrumentListViewModel = hiltViewModel(),
    onChangeTradingType: () -> Unit = {},
    onAccountOverview: () -> Unit = {},
    onEdit: () -> Unit = {},
    onOpenInstrument: (String) -> Unit = {}
) {
    // Collection runs only while the lifecycle is at least STARTED, so the UI stops receiving
    // state while it is in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // The filter row's scroll state is remembered here rather than inside the screen. The
    // horizontal position then lives with this route and is shared with whatever the filters
    // section does with it.
    val filtersScrollState = rememberLazyListState()
    val focusManager = LocalFocusManager.current
    // Each of these three holders shows its dialog while it is non-null, and setting it back to
    // null hides the dialog. Plain remember keeps them only while this composable stays in
    // composition.
    val openErrorDialog = remember { mutableStateOf<UiText?>(null) }
    val openCloseConfirmation = remember { mutableStateOf<CloseOrderData?>(null) }
    val openUnsubscribeWarningDialog = remember { mutableStateOf<String?>(null) }

    // The block runs on resume, and onPauseOrDispose runs on pause or when the composable leaves
    // composition. Ticks therefore stream only while the screen is resumed, and the selected
    // category is subscribed again on every resume. Keying on the model restarts the pair if a
    // different view model instance is supplied.
    LifecycleResumeEffect(key1 = model) {
        model.startListeningToTicks()
        model.subscribeToSelectedCategory()
        onPauseOrDispose { model.stopListeningToTicks() }
    }

    // The error is copied into local dialog state and then cleared in the model. The dialog
    // therefore stays open on its own, and the model's field returns to null. Because the key
    // changes again when a later error arrives, even the same message shows once more. The null
    // check skips the run caused by the clear itself.
    LaunchedEffect(uiState.errorMessage) {
        if (uiState.errorMessage != null) {
            openErrorDialog.value = uiState.errorMessage
            model.clearErrorMessage()
        }
    }

    // The edit button appears only while the selected filter is the favorites category, centered
    // at the bottom, with no elevation and a 14dp rounded clip.
    Scaffold(
        floatingActionButton = {
            if (uiState.selectedFilter is FavoriteCategory) {
                FloatingActionButton(
                    onClick = onEdit,
                    modifier = Modifier
                        .height(40.dp)
                        .clip(RoundedCornerShape(14.dp)),
                    containerColor = ForexTheme.colors.primary,
                    elevation = FloatingActionButtonDefaults.elevation(0.dp),
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_edit),
                        contentDescription = null,
                        tint = Color.Black
                    )
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = forexColors.primaryBackground,
    ) { paddingValues ->
        InstrumentListScreen(
            modifier = Modifier.padding(paddingValues),
            state = uiState,
            filtersScrollState = filtersScrollState,
            onChangeTradingType = onChangeTradingType,
            onAccountOverview = onAccountOverview,
            onInstrumentClick = { item ->
                model.subscribeToCategory(item.category)
                focusManager.clearFocus()
                onOpenInstrument(item.name)
            },
            onCloseOrder = { instrumentName, orderCount ->
                openCloseConfirmation.value = CloseOrderData(orderCount, instrumentName)
            },
            onCategorySelected = model::onFilterSelected,
            onHeaderClick = model::onMarketTradeDirectionToggle,
            onToggleSubscribe = { instrument, willUnsubscribe, instrumentContainsOrders ->
                if (willUnsubscribe && instrumentContainsOrders) {
                    /* show warning dialog for unsubscribing from instrument which contains orders */
                    openUnsubscribeWarningDialog.value = instrument
                } else {
                    // This is the direct path for subscribing, or for unsubscribing an instrument
                    // without orders. willUnsubscribe is passed as isFavorite because it is true
                    // exactly when the instrument is currently a favorite. For example, (EURUSD,
                    // true, false) removes the favorite at once, while (EURUSD, true, true) opens
                    // the warning dialog instead.
                    model.onToggleSubscribe(
                        instrumentName = instrument,
                        isFavorite = willUnsubscribe,
                        hasOrders = instrumentContainsOrders,
                    )
                }
            },
            onSearchChange = model::onSearchQueryChanged
        )

        /* Error Dialog */
        if (openErrorDialog.value != null) {
            // Error dialog with only a close button, because confirmButtonText is null. Dismissing
            // it clears the local holder; the model's message was already cleared by the effect
            // above.
            ForexDialog(
                title = UiText.StringResource(R.string.general_error_message_default),
                description = openErrorDialog.value!!,
                cancelButtonText = UiText.StringResource(R.string.general_close),
                confirmButtonText = null,
                onDismiss = {
                    openErrorDialog.value = null
                }
            )
        }

        /* Closing Orders Confirmation Dialog */
        openCloseConfirmation.value?.let { closeOrderData ->
            CloseAllOrdersConfirmationDialog(
                count = closeOrderData.orderCount,
                onConfirm = {
                    model.closeOrdersForInstrument(closeOrderData.instrumentName)
                    openCloseConfirmation.value = null
                },
                onDismiss = { openCloseConfirmation.value = null },
            )
        }

        /* Unsubscribe Warning Dialog */
        if (openUnsubscribeWarningDialog.value != null) {
            // Confirming repeats the direct call with isFavorite and hasOrders both true. That is
            // the only combination that reaches this dialog. The stored name is read inside the
            // call before the holder is reset, because clearing it first would make the non-null
            // assertion throw.
            ForexDialog(
                title = UiText.StringResource(R.string.instruments_contains_orders_title),
                description = UiText.StringResource(R.string.instruments_contains_orders_description),
                cancelButtonText = UiText.StringResource(R.string.general_cancel),
                confirmButtonText = UiText.StringResource(R.string.instruments_contains_orders_close_remove),
                onConfirm = {
                    model.onToggleSubscribe(
                        instrumentName = openUnsubscribeWarningDialog.value!!,
                        isFavorite = true,
                        hasOrders = true,
                    )
                    openUnsubscribeWarningDialog.value = null
                },
                onDismiss = { openUnsubscribeWarningDialog.value = null },
            )
        }
    }
}

/**
 * Stateless layout. It takes all data from the UiState and reports every interaction through its
 * callbacks, so it can render with defaults alone.
 */
@Composable
private fun InstrumentListScreen(
    modifier: Modifier = Modifier,
    state: InstrumentListViewModel.UiState,
    filtersScrollState: LazyListState,
    onChangeTradingType: () -> Unit = {},
    onAccountOverview: () -> Unit = {},
    onInstrumentClick: (InstrumentItem) -> Unit = {},
    onCloseOrder: (String, Int) -> Unit = { _, _ -> },
    onCategorySelected: (InstrumentCategory) -> Unit = { },
    onHeaderClick: () -> Unit = {},
    onToggleSubscribe: (String, Boolean, Boolean) -> Unit = { _, _, _ -> },
    onSearchChange: (String) -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // The account section is drawn only when headerData exists, with no placeholder otherwise.
        // Its loading flag is fixed at false, and the header's own clickable flag controls whether
        // the overview and switch actions are enabled.
        state.headerData?.let { headerData ->
            MainActiveAccountInfoSection(
                modifier = Modifier.background(forexColors.primaryBackground),
                accountName = headerData.accountName,
                accountType = headerData.accountType,
                accountInfoProfitLoss = headerData.accountInfoProfitLoss,
                formattedEquity = headerData.formattedEquity,
                isLoading = false,
                isEnabled = headerData.isHeaderClickable,
                showAccountSwitcher = true,
                onAccountOverview = onAccountOverview,
                onAccountSwitch = onChangeTradingType
            )
        }
        // The search component receives the query and reports edits through onSearchChange. Its
        // trailing content supplies the direction header and the search results shown with it.
        InstrumentListSearch(
            searchQuery = state.searchQuery,
            onSearchQueryChanged = onSearchChange,
        ) {
            Column {
                InstrumentListHeader(
                    selectedMarketTradeDirection = state.marketTradeDirection,
                    onDirectionSwitchClick = onHeaderClick
                )
                // Search results come from instrumentItemsBySearchQuery but use the same click,
                // close-orders and favorite callbacks as the category list. Both lists therefore
                // lead to the same dialogs and view model calls.
                InstrumentSearchList(
                    instruments = state.instrumentItemsBySearchQuery,
                    marketTradeDirection = state.marketTradeDirection,
                    onOpenInstrument = onInstrumentClick,
                    onCloseOrdersClick = onCloseOrder,
                    onToggleSubscribe = onToggleSubscribe
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))

        /* Instrument filters section */
        InstrumentFiltersSection(
            selectedFilter = state.selectedFilter,
            allFilters = state.allAvailableFilters.toList(),
            isLoading = state.isAllInstrumentsLoading,
            filtersScrollState = filtersScrollState,
            onFilterSelected = onCategorySelected
        )
        Spacer(modifier = Modifier.height(16.dp))

        /* Header for filtered instrument list */
        InstrumentListHeader(
            selectedMarketTradeDirection = state.marketTradeDirection,
            onDirectionSwitchClick = onHeaderClick
        )
        // The filters section above it shows its loading state from the same
        // isAllInstrumentsLoading flag that controls the shimmer placeholders below.
        Spacer(modifier = Modifier.height(4.dp))

        /* Instrument list or Favorites Empty State */
        if (state.isAllInstrumentsLoading) {
            // While all instruments load, ten shimmer rows in their own scrolling column stand in
            // for items. This block is independent of the branch that follows, so the placeholders
            // are drawn above whichever branch is chosen.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                repeat(10) { InstrumentListItemShimmer() }
            }
        }

        // canShowSearchEmptyState is checked first, so when it is true neither the favorites empty
        // state nor the category list is drawn, even if the favorites flag is also set. The
        // category list is drawn only when both flags are false, and it receives the whole state.
        if (state.canShowSearchEmptyState) {
            /* Search Empty State */
        } else if (state.canShowFavoritesEmptyState) {
            // The empty state fills the remaining space and scrolls vertically so it can still be
            // reached on small heights.
            FavoriteSectionEmptyState(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            )
        } else {
            /* Category List */
            InstrumentList(
                uiState = state,
                onOpenInstrument = onInstrumentClick,
                onCloseOrdersClick = onCloseOrder,
                onToggleSubscribe = onToggleSubscribe
            )
        }
    }
}

/**
 * Renders the screen with a default UiState, a fresh filter scroll state and the no-op default
 * callbacks.
 */
@Composable
private fun InstrumentListScreenPreview() {
    InstrumentListScreen(
        state = InstrumentListViewModel.UiState(),
        filtersScrollState = rememberLazyListState()
    )
}
