/*
 * Shows the legal agreements list. AgreementsRoute collects the view model's state in a
 * lifecycle-aware way, passes snackbar messages to the delegate, and wraps AgreementsScreen in a
 * scaffold with a back-navigating app bar. AgreementsScreen draws either a loading item or the
 * agreement rows, and a tapped row hands its url to navigateToPdfViewer.
 */
package com.brilaria.feature.profile.agreements

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.common.snackbar.LocalForexSnackbarDelegate
import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.list.ForexListTextItem
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun AgreementsRoute(
    model: AgreementsViewModel = hiltViewModel(),
    delegate: ForexSnackbarDelegate = LocalForexSnackbarDelegate.current,
    navigateToPdfViewer: (String) -> Unit = {},
    onBack: () -> Unit
) {
    val state by model.uiState.collectAsStateWithLifecycle()

    // Keyed on snackbarVisuals, so the snackbar is shown again only when that value changes, not
    // on every recomposition; a null value shows nothing.
    LaunchedEffect(state.snackbarVisuals) {
        state.snackbarVisuals?.let { delegate.showSnackbar(it) }
    }

    Scaffold(
        modifier = Modifier,
        topBar = {
            ForexAppBar(
                title = UiText.StringResource(R.string.profile_option_legal_agreements),
                onNavigateClicked = onBack
            )
        },
        containerColor = ForexTheme.colors.primaryBackground
    ) { paddingValues ->
        AgreementsScreen(
            state = state,
            modifier = Modifier.padding(paddingValues),
            onClicked = { url -> navigateToPdfViewer(url) }
        )
    }
}


@Composable
fun AgreementsScreen(
    modifier: Modifier = Modifier,
    state: AgreementsViewModel.AgreementsState = AgreementsViewModel.AgreementsState(),
    onClicked: (url: String) -> Unit = {},
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
    ) {
        // While loading, only the loading item is drawn. Once loading is false, the header, rows
        // and footer appear together, and an empty list still shows the header and footer.
        if (state.loading) item { AgreementsLoadingScreen() }
        else {
            item { AgreementScreenHeader() }
            // Rows are built by index, so three items give indices 0 to 2. Each row, including the
            // last, is followed by an 8dp spacer.
            items(state.items.size) { idx ->
                val it = state.items[idx]
                ForexListTextItem(title = it.title, onClick = { onClicked(it.url) })
                Spacer(Modifier.height(8.dp))
            }
            item { AgreementScreenFooter() }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Renders the screen with a default-constructed state and no-op click handling.
    ForexTheme { AgreementsScreen() }
}
