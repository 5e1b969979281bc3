/*
 * Renders a scrolling list of instruments in which each row shows one price chosen by the market
 * trade direction and forwards its taps to the caller's callbacks. Each InstrumentItem becomes an
 * InstrumentListItem whose content slot holds the formatted price.
 */
package com.brilaria.feature.self_trading.instrument_list.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.core.util.extension.toDisplayFormat
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography
import com.brilaria.feature.self_trading.shared_data.components.instruments.InstrumentListItem
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.InstrumentItem
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.MarketTradeDirection

/**
 * Every callback defaults to a no-op. onToggleSubscribe receives the name, the current favorite
 * flag and whether an order status exists. onCloseOrdersClick receives the name and an order
 * count, with a null count passed on as 0.
 */
@Composable
internal fun InstrumentSearchList(
    instruments: List<InstrumentItem>,
    marketTradeDirection: MarketTradeDirection,
    modifier: Modifier = Modifier,
    onOpenInstrument: (InstrumentItem) -> Unit = {},
    onCloseOrdersClick: (String, Int) -> Unit = { _, _ -> },
    onToggleSubscribe: (String, Boolean, Boolean) -> Unit = { _, _, _ -> },
) {
    // Remembered so the scroll position survives recomposition when the instruments list changes.
    val lazyListState = rememberLazyListState()
    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Rows are keyed by name, so names must be unique within the list, because LazyColumn
        // rejects duplicate keys. The constant content type lets any row's layout be reused for
        // any other.
        items(
            items = instruments,
            key = { instrument -> instrument.name },
            contentType = { 0 },
        ) { instrument ->
            InstrumentListItem(
                item = instrument,
                tradeDirection = marketTradeDirection,
                content = {
                    Text(
                        text =
                            when (marketTradeDirection) {
                                // SELL shows the last bid, and every other direction shows the
                                // last ask, so a BUY row displays lastAsk.
                                MarketTradeDirection.SELL -> instrument.instrument.lastBid.toDisplayFormat()
                                else -> instrument.instrument.lastAsk.toDisplayFormat()
                            },
                        color = forexColors.primaryOnLight,
                        style = forexTypography.body1Regular14,
                    )
                },
                onItemClick = onOpenInstrument,
                onClick = {
                    onToggleSubscribe(
                        instrument.name,
                        instrument.isFavorite,
                        instrument.orderStatus != null,
                    )
                },
                onOrdersClick = { name, orderCount -> onCloseOrdersClick(name, orderCount ?: 0) },
            )
        }
    }
}
