/*
 * Shows the instruments of the selected category as a list the user can reorder by dragging, and
 * lets them toggle favourites and close open orders per instrument. InstrumentListFavoriteRoute
 * collects the view model's UiState, starts tick listening and the category subscription on each
 * resume, and passes the screen's callbacks on to view model calls. Removing a favourite that has
 * orders goes through a warning dialog first, and closing orders goes through a confirmation
 * dialog. Each dialog is shown only while its UiState field is non-null and is closed by setting
 * that field back to null. InstrumentListFavoriteScreen keeps its own order of names, applies each
 * drag move to it and reports the whole reordered item list on every move.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.instrument_list.screen

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.core.domain.instruments.model.FavoriteCategory
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexDialog
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography
import com.brilaria.feature.self_trading.instrument_list.screen.components.InstrumentFavoriteListItem
import com.brilaria.feature.self_trading.instrument_list.vm.InstrumentListViewModel
import com.brilaria.feature.self_trading.shared_data.components.instruments.CloseAllOrdersConfirmationDialog
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.CloseOrderData
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.InstrumentItem
import com.brilaria.core.domain.orders.model.OrderStatus
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.model.InstrumentIcons
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@Composable
fun InstrumentListFavoriteRoute(
    vm: InstrumentListViewModel,
    onBack: () -> Unit = {}
) {
    // Collected with the lifecycle, so state is only gathered while the screen is at least
    // started.
    val uiState by vm.uiState.collectAsStateWithLifecycle()

    // The block runs again on every resume, so the category subscription call is repeated each
    // time. On pause or disposal only the tick listening is stopped.
    LifecycleResumeEffect(vm) {
        vm.startListeningToTicks()
        vm.subscribeToSelectedCategory()

        onPauseOrDispose {
            vm.stopListeningToTicks()
        }
    }

    Scaffold(
        topBar = {
            ForexAppBar(
                onNavigateClicked = onBack,
            )
        },
        containerColor = forexColors.primaryBackground
    ) { paddingValues ->
        InstrumentListFavoriteScreen(
            modifier = Modifier.padding(paddingValues),
            state = uiState,
            onToggleSubscribe = { instrumentName, isFavorite, hasOrders ->
                if (isFavorite && hasOrders) {
                    // Removing a favourite that still has orders is not done here. The instrument
                    // name becomes the warning dialog state, and the toggle only runs if the user
                    // confirms that dialog.
                    vm.changeUnsubscribeWarningDialogState(instrumentName)
                } else {
                    // Adding a favourite, or removing one with no orders, toggles at once.
                    vm.onToggleSubscribe(instrumentName, isFavorite, hasOrders)
                }
            },
            onCloseOrdersClick = { instrumentName, orderCount ->
                vm.changeOpenCloseConfirmationState(
                    CloseOrderData(
                        orderCount = orderCount,
                        instrumentName = instrumentName
                    )
                )
            },
            onSaveFavoriteListOrder = vm::saveFavoriteListOrder
        )

        // Confirm closes the orders and then clears the state. Dismiss only clears it, so the
        // dialog disappears on the next recomposition either way.
        uiState.openCloseConfirmation?.let { closeOrderData ->
            CloseAllOrdersConfirmationDialog(
                count = closeOrderData.orderCount,
                onConfirm = {
                    vm.closeOrdersForInstrument(closeOrderData.instrumentName)
                    vm.changeOpenCloseConfirmationState(null)
                },
                onDismiss = { vm.changeOpenCloseConfirmationState(null) }
            )
        }

        // The flags are fixed to true, true because this dialog is only opened for a favourite
        // that has orders. Only confirm then performs the same toggle the route would otherwise
        // have made directly.
        uiState.openUnsubscribeWarningDialog?.let { instrumentName ->
            ForexDialog(
                title = UiText.StringResource(R.string.instruments_contains_orders_title),
                description = UiText.StringResource(R.string.instruments_contains_orders_description),
                cancelButtonText = UiText.StringResource(R.string.general_cancel),
                confirmButtonText = UiText.StringResource(R.string.instruments_contains_orders_close_remove),
                onConfirm = {
                    vm.onToggleSubscribe(instrumentName, true, true)
                    vm.changeUnsubscribeWarningDialogState(null)
                },
                onDismiss = { vm.changeUnsubscribeWarningDialogState(null) }
            )
        }
    }
}


@Composable
fun InstrumentListFavoriteScreen(
    modifier: Modifier = Modifier,
    state: InstrumentListViewModel.UiState = InstrumentListViewModel.UiState(),
    lazyListState: LazyListState = rememberLazyListState(),
    onToggleSubscribe: (String, Boolean, Boolean) -> Unit = { _, _, _ -> },
    onCloseOrdersClick: (String, Int) -> Unit = { _, _ -> },
    onSaveFavoriteListOrder: (List<InstrumentItem>) -> Unit = {}
) {
    // Read once here so the same feedback instance serves both the drag handle and the move
    // callback.
    val hapticFeedback = LocalHapticFeedback.current
    // Local mutable list for drag-to-reorder UI, taken afresh when the category's names change, so
    // favourites that arrive or are added later are listed too
    val names = state.instrumentItemsByCategory.map { it.name }
    // Keyed on the set of names, not the list. For example, if the state later sends the same
    // names [A, B] after the user moved them to [B, A], the local [B, A] is kept. Adding C changes
    // the set and resets the order to the state's order [A, B, C].
    var instrumentOrder by remember(names.toSet()) { mutableStateOf(names) }

    // Items of the category in the local order
    val filteredAndSortedList = remember(instrumentOrder, state.instrumentItemsByCategory) {
        // For example, an order of [B, A, X] with items for A and B gives [itemB, itemA].
        val map = state.instrumentItemsByCategory.associateBy { it.name }
        // Names with no matching item in the current category are dropped.
        instrumentOrder.mapNotNull { map[it] }

    }


    // Passed as the padding the reorder state keeps near the list edges, so dragging takes the
    // system bars into account.
    val systemBarsPadding = WindowInsets.systemBars.asPaddingValues()

    val reorderableLazyListState = rememberReorderableLazyListState(lazyListState, systemBarsPadding) { from, to ->
        val newOrder = instrumentOrder.toMutableList()
        // The item is removed first and then inserted at the target index. For example, [A, B, C]
        // with from 0 and to 2 gives [B, C] and then [B, C, A]. The indexes are row positions and
        // are applied to instrumentOrder directly. They line up only while every name has a shown
        // item.
        newOrder.add(to.index, newOrder.removeAt(from.index))
        // Assigning a new list triggers recomposition, which rebuilds filteredAndSortedList in the
        // new order.
        instrumentOrder = newOrder
        val instrumentMap = state.instrumentItemsByCategory.associateBy { it.name }
        // The full ordered item list is saved on every single move, not once when the drag ends.
        // Names with no item are skipped, as in the displayed list.
        onSaveFavoriteListOrder(newOrder.mapNotNull { name -> instrumentMap[name] })
        // A light tick on each row swap, separate from the start and end feedback on the handle.
        hapticFeedback.performHapticFeedback(HapticFeedbackType.SegmentFrequentTick)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.instruments_favorites_edit_title),
            style = forexTypography.m3HeadlineSmall.copy(color = forexColors.primaryOnLight)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Must use the same lazyListState given to the reorder state. Otherwise drag positions
        // would not match the rows shown.
        LazyColumn(
            state = lazyListState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            // The key joins the name and the selected filter, so changing the filter gives every
            // row a new identity. The ReorderableItem key below must stay exactly equal to this
            // key for dragging to find the row.
            items(
                count = filteredAndSortedList.size,
                key = { index -> filteredAndSortedList[index].name + state.selectedFilter }
            ) { index ->
                ReorderableItem(
                    reorderableLazyListState,
                    key = filteredAndSortedList[index].name + state.selectedFilter
                ) { isDragging ->
                    val elevation by animateDpAsState(if (isDragging) 4.dp else 0.dp)
                    // Read by index from the current list, so after a move the row shows whichever
                    // item now sits at that position.
                    val item = filteredAndSortedList[index]

                    Surface(
                        modifier = Modifier.clip(RoundedCornerShape(16.dp)), // Ensure surface respects rounded corners
                        shadowElevation = elevation
                    ) {
                        // A null order count is sent on as 0. hasOrders is taken from whether
                        // orderStatus is present. The IconButton's click does nothing and only
                        // hosts the drag handle, which starts dragging and gives haptic feedback
                        // at drag start and end.
                        InstrumentFavoriteListItem(
                            modifier = Modifier,
                            item = item,
                            onOrderClick = { name, orderCount -> onCloseOrdersClick(name, orderCount ?: 0) },
                            onFavoriteClick = { onToggleSubscribe(item.name, item.isFavorite, item.orderStatus != null) },
                            content = {
                                IconButton(
                                    onClick = {},
                                    modifier = Modifier.draggableHandle(
                                        onDragStarted = {
                                            hapticFeedback.performHapticFeedback(HapticFeedbackType.GestureThresholdActivate)
                                        },
                                        onDragStopped = {
                                            hapticFeedback.performHapticFeedback(HapticFeedbackType.GestureEnd)
                                        },
                                    ),
                                ) {
                                    // Decorative, so it has no content description.
                                    Icon(
                                        painter = painterResource(R.drawable.svg_drag_handle),
                                        contentDescription = null,
                                        tint = forexColors.primary
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Rendered in both English and Arabic, so the list can be checked left-to-right and right-to-left.
 */
@Preview(showBackground = true, locale = "en")
@Preview(showBackground = true, locale = "ar")
@Composable
private fun Preview() {
    // One favourite with orders and one non-favourite with orders cover both states of the
    // favourite toggle.
    val state = InstrumentListViewModel.UiState(
        instrumentItemsByCategory = setOf(
            InstrumentItem(
                name = "EUR/USD",
                instrument = Instrument(name = "EUR/USD", lastAsk = 1.23456789, lastBid = 1.23456789),
                icons = InstrumentIcons(),
                isFavorite = true,
                category = FavoriteCategory,
                orderStatus = OrderStatus(20, UiText.DynamicString("0.77"), android.R.color.darker_gray)
            ),
            InstrumentItem(
                name = "GBP/USD",
                instrument = Instrument(name = "GBP/USD", lastAsk = 1.23456789, lastBid = 1.23456789),
                icons = InstrumentIcons(),
                isFavorite = false,
                category = FavoriteCategory,
                orderStatus = OrderStatus(20, UiText.DynamicString("-0.77"), android.R.color.darker_gray)
            )
        )
    )
    // The theme wraps the screen because it reads forexColors and forexTypography.
    ForexTheme {
        InstrumentListFavoriteScreen(
            state = state,
            onToggleSubscribe = { _, _, _ -> },
            onCloseOrdersClick = { _, _ -> },
            onSaveFavoriteListOrder = {}
        )
    }
}
