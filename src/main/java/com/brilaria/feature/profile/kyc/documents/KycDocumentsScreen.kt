/*
 * Shows the documents a user must supply for identity verification, plus a confirm button, through
 * a route composable that wires a Hilt view model into a stateless screen. The route collects the
 * view model's state with lifecycle awareness and sends its one-off actions either to back
 * navigation or to a snackbar. The screen shows a full-screen loader while state.loading is true;
 * otherwise it shows a scrollable list with a button below it. Clicking a document passes its
 * type's string value out to the caller, while confirming goes to the view model.
 */
package com.brilaria.feature.profile.kyc.documents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.common.snackbar.LocalForexSnackbarDelegate
import com.brilaria.core.domain.verification.model.stringRes
import com.brilaria.core.util.getDocumentTypeTitle
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexFullScreenLoadingIndicator
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.kyc.documents.KycDocumentsViewModel.UiAction
import com.brilaria.feature.profile.kyc.documents.KycDocumentsViewModel.UiState
import com.brilaria.feature.profile.kyc.documents.components.DocumentRow

@Composable
fun KycDocumentsRoute(
    onBack: () -> Unit,
    vm: KycDocumentsViewModel = hiltViewModel(),
    onDocumentTypeClicked: (String) -> Unit = {},
    snackbarDelegate: ForexSnackbarDelegate = LocalForexSnackbarDelegate.current,
) {
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    // The constant key starts this effect once, when the route enters composition, and keeps it
    // collecting until the route leaves. Recomposition does not restart it, so actions are never
    // collected twice at once.
    LaunchedEffect(null) {
        vm.uiActions.collect { action ->
            when (action) {
                // NavigateBack uses the same onBack callback that the app bar's navigation icon
                // triggers.
                UiAction.NavigateBack -> onBack()
                is UiAction.ShowSnackbar -> snackbarDelegate.showSnackbar(action.visuals)
            }
        }
    }
    // The screen receives only plain state and callbacks, so it can be rendered without a view
    // model, as Preview does.
    KycDocumentsScreen(
        onBack = onBack,
        onConfirm = vm::confirmDocuments,
        state = uiState,
        onDocumentTypeClicked = onDocumentTypeClicked,
    )
}

@Composable
fun KycDocumentsScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onDocumentTypeClicked: (String) -> Unit = {},
    state: UiState = UiState(),
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            ForexAppBar(
                title = UiText.StringResource(com.brilaria.designsystem.R.string.kyc_additional_documents),
                onNavigateClicked = onBack,
            )
        },
        containerColor = ForexTheme.colors.primaryBackground,
    ) { innerPadding ->
        if (state.loading) {
            ForexFullScreenLoadingIndicator()
        } else {
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
            ) {
                // weight(1f) lets the list take only the height left over after the button, so the
                // button stays on screen while the list scrolls.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                ) {
                    // The explanatory header is the list's first item, so it scrolls away together
                    // with the document rows.
                    item {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp, vertical = 12.dp),
                            text = stringResource(com.brilaria.designsystem.R.string.verification_documents_may_take_some_time),
                            textAlign = TextAlign.Center,
                            color = ForexTheme.colors.primaryOnLight,
                            style = ForexTheme.typography.body1Regular14,
                        )
                    }
                    // Rows are addressed by index. With three documents the indices are 0 to 2,
                    // and lastItem is true only for index 2 (size - 1), which tells DocumentRow it
                    // is the final row.
                    items(state.documents.size) { index ->
                        val item = state.documents[index]
                        val lastItem = index == state.documents.size - 1
                        // The title prefers the type's string resource and otherwise falls back to
                        // a title built from the raw type string. The error text prefers the
                        // rejection comment and otherwise uses a fixed failure string.
                        DocumentRow(
                            status = item.status,
                            showWarning = false,
                            // A resource id of 0 means the type has no localized title
                            title = item.type.stringRes().takeIf { it != 0 }
                                ?.let { UiText.StringResource(it) }
                                ?: UiText.DynamicString(getDocumentTypeTitle(item.type.stringValue)),
                            subtitle = UiText.Empty,
                            error = item.rejectionComment?.let { UiText.DynamicString(it) }
                                ?: UiText.StringResource(com.brilaria.designsystem.R.string.verification_status_address_verification_failed),
                            reverificationText = UiText.Empty,
                            lastRow = lastItem,
                            onClick = { onDocumentTypeClicked(item.type.stringValue) },
                        )
                    }
                }
                // The button sits outside the list, so it does not scroll. Its enabled state comes
                // from state.canConfirmEnabled, and in the route onConfirm is vm.confirmDocuments.
                ForexButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    text = UiText.StringResource(com.brilaria.designsystem.R.string.verification_confirm_proceed),
                    onClick = onConfirm,
                    enabled = state.canConfirmEnabled,
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
        // All arguments keep their defaults here, so this preview renders a default UiState with
        // no-op callbacks.
        KycDocumentsScreen()
    }
}
