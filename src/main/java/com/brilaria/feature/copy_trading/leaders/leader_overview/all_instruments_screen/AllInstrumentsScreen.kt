/*
 * Renders a leader's traded instruments as a scrolling list from state the caller supplies, and
 * shows a server-error snackbar when that state asks for one. The screen holds only the snackbar
 * host itself; the caller owns the state and gets control back through hideServerErrorSnackbar
 * once the message has been shown.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.all_instruments_screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.snackbar.ForexSnackbar
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.feature.copy_trading.leaders.leader_overview.base.BaseAllInstrumentsViewModel
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades.components.LeaderInstrumentItem

@Composable
internal fun AllInstrumentsScreen(
    modifier: Modifier = Modifier,
    state: BaseAllInstrumentsViewModel.AllInstrumentsState = BaseAllInstrumentsViewModel.AllInstrumentsState(),
    hideServerErrorSnackbar: () -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }

    // The effect restarts each time showServerError changes, and showSnackbar suspends until the
    // snackbar is dismissed or times out, so hideServerErrorSnackbar runs only after the message
    // has left the screen.
    LaunchedEffect(state.showServerError) {
        if (state.showServerError) {
            snackbarHostState.showSnackbar(
                ForexSnackbarVisuals.GenericVisuals(
                    iconType = ForexSnackbarVisuals.IconType.SUCCESS,
                    message = UiText.StringResource(R.string.general_server_error)
                )
            )
            // Reporting back lets the caller reset the flag, which changes the key; if the flag
            // stayed true, this effect would not run again for a later error.
            hideServerErrorSnackbar()
        }
    }

    // The host's content casts every snackbar's visuals to GenericVisuals, so only that visuals
    // type may be passed to this host state.
    Scaffold(
        snackbarHost = {
            SnackbarHost(snackbarHostState) { ForexSnackbar(it.visuals as ForexSnackbarVisuals.GenericVisuals) }
        },
        containerColor = forexColors.primarySurface
    ) {
        Column(
            modifier = modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(8.dp))
            LazyColumn {
                item {}
                // Keys come from each instrument's hashCode, and LazyColumn needs keys that
                // differ, so the list must not hold two instruments with the same hashCode.
                items(
                    count = state.instruments.size,
                    key = { index -> state.instruments[index].hashCode() }
                ) { index ->
                    val instrument = state.instruments[index]
                    // animateItem animates rows moving when keyed items change position.
                    LeaderInstrumentItem(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .animateItem(),
                        text = UiText.DynamicString(instrument.name),
                        ratio = instrument.tradesFraction,
                        firstIcon = instrument.firstIcon,
                        secondIcon = instrument.secondIcon
                    )
                    // Each row is followed by an 8dp gap, matching the 8dp spacer above the list.
                    Spacer(Modifier.height(8.dp))
                }
                item {}
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
    }
}
