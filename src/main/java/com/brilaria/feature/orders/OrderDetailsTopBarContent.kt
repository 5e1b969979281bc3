/*
 * Builds the order-details top app bar as a callable object: invoking it inside a composition
 * emits a ForexAppBar whose action row holds icon buttons for sharing, full-screen charts and
 * instrument info. The class keeps no state of its own. Its click handlers read uiState.value when
 * tapped, so they act on the order current at that moment rather than the one present at
 * composition. The share button only sets the shared showShareSheet flag to true, and showing the
 * sheet is left to whatever observes that state. The file-wide opt-in covers experimental Material
 * 3 APIs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.buttons.ForexBasicIconButton
import com.brilaria.designsystem.theme.ForexTheme

internal class OrderDetailsTopBarContent(
    private val onBack: () -> Unit,
    private val orderType: OrderType,
    private val navigateToFullScreenCharts: (String) -> Unit,
    private val uiState: State<OrderDetailsViewModel.OrderDetailsState>,
    private val navigateToInstrumentInfo: (Instrument) -> Unit,
    private val showShareSheet: MutableState<Boolean>,
) {
    /**
     * Must be called from a composable context. Because orderType is a constructor value, each
     * instance always lays out the same set of buttons.
     */
    @Composable
    operator fun invoke() {
        ForexAppBar(
            actions = {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The share action is only offered for orders that are still open
                    if (orderType == OrderType.OPEN_ORDER) {
                        ForexBasicIconButton(
                            icon = R.drawable.ic_export,
                            tint = ForexTheme.colors.primaryOnLight,
                            onClick = { showShareSheet.value = true },
                        )
                        // This spacer sits inside the open-order branch, so other order types get
                        // no leading 24dp gap before the chart button.
                        Spacer(modifier = Modifier.width(24.dp))
                    }
                    // Only the instrument's name goes to the chart navigation, while the info
                    // button below receives the whole Instrument.
                    ForexBasicIconButton(
                        icon = R.drawable.ic_chart,
                        tint = ForexTheme.colors.primaryOnLight,
                        onClick = { navigateToFullScreenCharts(uiState.value.order.instrument.name) },
                    )
                    Spacer(modifier = Modifier.width(24.dp))
                    ForexBasicIconButton(
                        icon = R.drawable.ic_info_24,
                        tint = ForexTheme.colors.primaryOnLight,
                        onClick = { navigateToInstrumentInfo(uiState.value.order.instrument) },
                    )
                }
            },
            onNavigateClicked = onBack,
        )
    }
}
