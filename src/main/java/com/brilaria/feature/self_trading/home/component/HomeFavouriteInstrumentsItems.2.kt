package com.brilaria.feature.self_trading.home.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.theme.ForexTextStyle
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.self_trading.shared_data.components.instruments.InstrumentListItem
import com.brilaria.feature.self_trading.shared_data.components.instruments.InstrumentLoadingListItem
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.InstrumentItem
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.MarketTradeDirection

/**
 * Adds a header, then loading placeholders or an empty message, then one row per instrument; every
 * row is shown with the Buy direction.
 */
fun LazyListScope.homeFavouriteInstrumentsItems(
    isLoading: Boolean,
    instruments: List<InstrumentItem>,
    openInstrument: (instrument: InstrumentItem) -> Unit,
    closeOrders: (String, Int) -> Unit
) {
    item {
        Text(
            text = "Favourite Instruments",
            style = ForexTextStyle.p1Regular,
            modifier = Modifier.padding(horizontal = 20.dp)
        )
    }
    if (isLoading) {
        // Ten fixed placeholder rows are shown while loading.
        items(10) {
            InstrumentLoadingListItem()
        }
    } else if (instruments.isEmpty()) {
        item {
            Text(
                text = "No Favourite Instruments",
                style = ForexTextStyle.p2.copy(
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp)
            )
        }
    }

    // Keys come from the instrument name, so names must be unique within the list; a duplicate key
    // makes the lazy list throw. Stable keys also let animateItem follow a row when the list
    // reorders.
    items(
        count = instruments.size,
        key = { index -> instruments[index].name },
    ) { index ->
        val item = instruments[index]
        InstrumentListItem(
            Modifier
                .animateItem()
                .padding(top = 0.dp, start = 20.dp, end = 20.dp, bottom = 8.dp),
            item,
            MarketTradeDirection.BUY,
            openInstrument = openInstrument,
            closeOrders = closeOrders
        )
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
    }
}
