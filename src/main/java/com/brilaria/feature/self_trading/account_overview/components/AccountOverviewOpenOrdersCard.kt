/*
 * Shows a rounded card of the account's open orders, or an empty-state placeholder when there are
 * none. The full openOrders list drives the visible rows, while the separate filteredOpenOrders
 * list only decides whether a close button appears and which label it uses; the two lists are not
 * checked against each other. Pressing the button calls onCloseOrders, leaving the actual closing
 * to the caller.
 */
package com.brilaria.feature.self_trading.account_overview.components

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.account_overview.model.OverviewOpenOrderItem
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.theme.ForexTheme

@Composable
internal fun AccountOverviewOpenOrderCard(
    modifier: Modifier = Modifier,
    openOrders: List<OverviewOpenOrderItem>,
    filteredOpenOrders: List<OverviewOpenOrderItem>,
    onCloseOrders: () -> Unit = {}
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = ForexTheme.colors.primarySurface)
    ) {
        // Emptiness is judged on openOrders alone, so when it is empty no close button is drawn,
        // even if filteredOpenOrders has items.
        if (openOrders.isEmpty()) {
            OpenOrdersEmptyState()
        } else {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = stringResource(R.string.account_overview_open_orders),
                    style = ForexTheme.typography.title3SemiBold16.copy(ForexTheme.colors.primaryOnLight)
                )

                Spacer(modifier = Modifier.height(14.dp))

                Column(modifier = Modifier.wrapContentHeight()) {
                    // Every order gets a row in a plain Column rather than a lazy list, so all
                    // rows are composed at once.
                    openOrders.forEach { item ->
                        OpenOrdersListItem(openOrderItem = item)
                    }
                }
                // The close button acts on the filtered orders; a single ungrouped order gets the singular label
                if (filteredOpenOrders.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(12.dp))
                    ForexButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = if (filteredOpenOrders.size == 1 && !filteredOpenOrders.first().isGrouped) {
                            UiText.StringResource(R.string.order_settings_close_order)
                        } else {
                            UiText.StringResource(R.string.instruments_orders_close_all_confirmation_title)
                        },
                        onClick = onCloseOrders
                    )
                }
            }
        }
    }
}

/**
 * Each preview is declared twice, in the default and night UI modes, so that both color schemes
 * appear.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ForexTheme {
    }
}

@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview2() {
    ForexTheme {
    }
}
