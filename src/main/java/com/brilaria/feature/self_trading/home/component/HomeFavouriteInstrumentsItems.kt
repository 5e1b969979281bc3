/*
 * Adds a favourite-instruments section to an enclosing lazy list. The section starts with a title
 * row, then shows either ten shimmer placeholders while loading or an empty-state item when the
 * list is empty, followed by one row per instrument. The fixed pieces of content are top-level
 * lambdas that the extension function hands to item and items. Each row's click and order
 * callbacks are forwarded to the caller, and a missing order count becomes zero.
 */
package com.brilaria.feature.self_trading.home.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography
import com.brilaria.feature.self_trading.shared_data.components.FavoriteSectionEmptyState
import com.brilaria.feature.self_trading.shared_data.components.instruments.InstrumentListItem
import com.brilaria.feature.self_trading.shared_data.components.instruments.InstrumentListItemShimmer
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.InstrumentItem
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.MarketTradeDirection

internal val homeFavouriteInstrumentsHeaderContent: @Composable (LazyItemScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.home_favourite_instruments_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        color = forexColors.primaryOnLight,
        style = forexTypography.subtitle1SemiBold16,
    )
}

/**
 * The Int parameter is the placeholder's index, which this content ignores, so every shimmer looks
 * the same.
 */
internal val homeFavouriteInstrumentsLoadingItem: @Composable (LazyItemScope.(Int) -> Unit) = {
    InstrumentListItemShimmer(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp, bottom = 8.dp),
    )
}

internal val homeFavouriteInstrumentsEmptyItem: @Composable (LazyItemScope.() -> Unit) = {
    FavoriteSectionEmptyState(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp, bottom = 32.dp),
    )
}

// Preview content: a loaded, empty favourites list with no-op callbacks.
internal val homeFavouriteInstrumentsItemsPreviewContent: @Composable () -> Unit = {
    LazyColumn {
        homeFavouriteInstrumentsItems(
            false,
            emptyList(),
            { },
            { _, _ -> },
        )
    }
}

/**
 * This function emits items into the LazyListScope it is called on rather than drawing a list of
 * its own.
 */
fun LazyListScope.homeFavouriteInstrumentsItems(
    isLoading: Boolean,
    instruments: List<InstrumentItem>,
    openInstrument: (instrument: InstrumentItem) -> Unit,
    closeOrders: (String, Int) -> Unit
) {
    item(content = homeFavouriteInstrumentsHeaderContent)
    // Loading is checked before emptiness, so an empty list that is still loading shows shimmers,
    // not the empty state.
    if (isLoading) {
        items(10, itemContent = homeFavouriteInstrumentsLoadingItem)
    } else if (instruments.isEmpty()) {
        item(content = homeFavouriteInstrumentsEmptyItem)
    }

    // This block sits outside the if chain, so instrument rows are added whenever the list is
    // non-empty, even while isLoading is true. Keys come from the instrument name, and lazy-list
    // keys must be unique within the list.
    items(
        count = instruments.size,
        key = { index -> instruments[index].name },
    ) { index ->
        val item = instruments[index]
        // animateItem uses the name keys to animate insertions, removals and moves. Every row gets
        // BUY as its direction, and a null order count reaches closeOrders as 0.
        InstrumentListItem(
            Modifier
                .animateItem()
                .padding(top = 0.dp, start = 20.dp, end = 20.dp, bottom = 8.dp),
            item,
            MarketTradeDirection.BUY,
            onItemClick = openInstrument,
            onOrdersClick = { instrument, orderCount -> closeOrders(instrument, orderCount ?: 0) }
        )
    }
}
