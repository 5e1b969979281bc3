/*
 * Renders a settings screen with a single-choice radio list and a clickable reset row, and wires
 * it to a Hilt-provided view model and a shared snackbar delegate. State flows one way, from the
 * model's uiState into the stateless ChartCacheScreen. User actions flow back through setOption,
 * which receives the Int from the radio section, and through resetCache. When the state carries
 * non-empty snackbar text, the route shows it through the delegate, whose host state the
 * Scaffold's SnackbarHost displays.
 */
package com.brilaria.feature.profile.settings.chart_cache

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.common.snackbar.LocalForexSnackbarDelegate
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.list.ForexRadioSection
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ChartCacheRoute(
    onBack: () -> Unit,
    model: ChartCacheViewModel = hiltViewModel(),
    delegate: ForexSnackbarDelegate = LocalForexSnackbarDelegate.current
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // route.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    val snackBarText = uiState.snackBarText
    // Keyed on the text, so the effect runs again only when the text value changes. If the same
    // text arrives twice in a row, no second snackbar is shown. A key change cancels a pending
    // showSnackbar call. The Empty check keeps an initial or cleared state silent.
    LaunchedEffect(snackBarText) {
        if (snackBarText != UiText.Empty) {
            delegate.showSnackbar(
                ForexSnackbarVisuals.GenericVisuals(message = snackBarText)
            )
        }
    }

    // The host reads delegate.snackbarHostState, so snackbars sent through delegate.showSnackbar
    // appear here. The inner padding is passed down so the content sits below the app bar.
    Scaffold(
        modifier = Modifier,
        topBar = {
            ForexAppBar(
                title = UiText.StringResource(com.brilaria.core.common.R.string.profile_option_settings),
                onNavigateClicked = onBack
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = delegate.snackbarHostState,
                modifier = Modifier.systemBarsPadding(),
                snackbar = { Snackbar(snackbarData = it) }
            )
        },
        containerColor = ForexTheme.colors.primaryBackground
    ) { paddinginValues ->
        ChartCacheScreen(
            modifier = Modifier.padding(paddinginValues),
            state = uiState,
            onOptionSelected = model::setOption,
            onResetClick = model::resetCache
        )
    }
}

/**
 * Holds no state of its own: everything comes from state and the callbacks. The defaults let it
 * render without a view model, as in the preview.
 */
@Composable
fun ChartCacheScreen(
    modifier: Modifier = Modifier,
    state: ChartCacheViewModel.State = ChartCacheViewModel.State(),
    onOptionSelected: (Int) -> Unit = {},
    onResetClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The selected index comes only from state, so a tap changes the highlighted choice only
        // after the model publishes a new selectedItemIndex.
        ForexRadioSection(
            list = state.items,
            selectedIndex = state.selectedItemIndex,
            onSelect = onOptionSelected
        )

        // Reset Button
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .background(
                    color = ForexTheme.colors.primarySurface,
                    shape = RoundedCornerShape(20.dp)
                )
                .clickable { onResetClick() },
            contentAlignment = Alignment.CenterStart
        ) {
            // The label comes from the design-system resources, not from state, so it is the same
            // whatever option is selected.
            Text(
                text = stringResource(R.string.settings_chart_cache_clean),
                modifier = Modifier.padding(horizontal = 16.dp),
                style = ForexTheme.typography.subtitle2Medium14,
                color = ForexTheme.colors.secondary
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    ForexTheme {
        // Uses the default State and no-op callbacks, so the preview shows the initial list and
        // does nothing on click.
        ChartCacheScreen()
    }
}
