/*
 * Shows the instrument and market details for one named instrument, either embedded in a host or
 * as a full screen with its own app bar and back handling. The route gets a view model whose
 * factory receives the instrument name, collects its state and passes it down. The container keeps
 * two local values: which info option was tapped and whether the bottom sheet is visible. The
 * stateless screen stacks the two cards and reports info taps upward.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.instrument_info.instrument_info

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.self_trading.instrument_info.instrument_info.components.InstrumentInfoCard
import com.brilaria.feature.self_trading.instrument_info.instrument_info.components.MarketInfoCard
import com.brilaria.feature.self_trading.instrument_info.instrument_info.model.InstrumentInfoOption

@Composable
fun InstrumentInfoRoute(
    instrumentName: String,
    modifier: Modifier = Modifier,
    isEmbedded: Boolean = false,
    onBack: () -> Unit = {
    },
) {
    // The assisted factory hands instrumentName to the view model when it is created.
    val viewModel: InstrumentInfoViewModel =
        hiltViewModel<InstrumentInfoViewModel, InstrumentInfoViewModel.Factory>(
            creationCallback = { factory ->
                factory.create(instrumentName)
            }
        )
    // Collection pauses while the lifecycle is below STARTED, so no updates are gathered in the
    // background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The embedded variant adds no Scaffold and no BackHandler, so the host supplies the chrome
    // and handles back.
    if (isEmbedded) {
        InstrumentInfoContainer(
            modifier = modifier,
            state = uiState
        )
    } else {
        // System back and the app bar's navigate icon both end in the same onBack.
        BackHandler(onBack = { onBack() })
        // The scaffold's padding values are applied to the content so it is not drawn under the
        // top bar.
        Scaffold(
            topBar = {
                ForexAppBar(
                    title = UiText.StringResource(R.string.market_info_title),
                    onNavigateClicked = onBack
                )
            },
            containerColor = ForexTheme.colors.primaryBackground
        ) { values ->
            InstrumentInfoContainer(
                modifier = modifier.padding(values),
                state = uiState
            )
        }
    }
}

@Composable
private fun InstrumentInfoContainer(
    modifier: Modifier = Modifier,
    state: InstrumentInfoViewModel.InstrumentInfoState,
) {
    // Plain remember keeps this across recompositions but not across configuration changes, so an
    // open sheet closes on rotation.
    var showSheet by remember {
        mutableStateOf(false)
    }
    // The sheet opens straight to full height, with no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // SPREAD is only the initial value; each tap overwrites it before the sheet is shown.
    var selectedOption by remember {
        mutableStateOf(InstrumentInfoOption.SPREAD)
    }
    InstrumentInfoScreen(
        modifier = modifier,
        state = state,
        onInfoClick = {
            selectedOption = it
            showSheet = true
        }
    )
    // The sheet leaves composition once dismissal sets showSheet to false.
    if (showSheet) {
        InfoBottomSheet(
            modalSheetState = sheetState,
            infoOption = selectedOption,
            onDismissRequest = {
                showSheet = false
            }
        )
    }
}

@Composable
internal fun InstrumentInfoScreen(
    modifier: Modifier = Modifier,
    state: InstrumentInfoViewModel.InstrumentInfoState = InstrumentInfoViewModel.InstrumentInfoState(),
    onInfoClick: (InstrumentInfoOption) -> Unit = {},
) {
    Column(
        modifier = modifier.padding(16.dp),
    ) {
        // Only this card receives the tap callback; the market card below has none.
        InstrumentInfoCard(
            instrumentInfo = state.instrumentInfoItem,
            onInfoClicked = onInfoClick,
        )
        Spacer(modifier = Modifier.height(8.dp))
        MarketInfoCard(
            instrumentInfo = state.instrumentInfoItem
        )
    }
}

@Preview(showBackground = true, heightDp = 1000)
@Composable
private fun Preview(

) {
    ForexTheme {

    }
}
