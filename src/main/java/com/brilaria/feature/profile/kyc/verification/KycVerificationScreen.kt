/*
 * Shows the KYC verification page. The route collects the view model's state in a lifecycle-aware
 * way, passes its one-off UI actions to the navigation callbacks it receives, and asks the view
 * model to reload data when the lifecycle owner resumes. The stateless screen then draws either a
 * loading indicator or up to two sections, depending on state flags. Button clicks go back to the
 * view model, and the actions it emits come back to the route, so navigation and PDF saving stay
 * outside the view model.
 */
package com.brilaria.feature.profile.kyc.verification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.core.util.extension.OnResumeBlock
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexFullScreenLoadingIndicator
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.kyc.verification.components.KycSection

import okhttp3.ResponseBody

@Composable
fun KycVerificationRoute(
    onBack: () -> Unit,
    model: KycVerificationViewModel = hiltViewModel(),
    openContactUs: () -> Unit,
    openAdditionalDocuments: () -> Unit,
    openKycQuestionnaire: () -> Unit,
    downloadPdf: (ResponseBody) -> Unit,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least started, so state
    // updates stop while the screen is in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // The Unit key starts this collector once, when the route enters composition, and keeps it
    // running across recompositions, so each emitted action is handled by a single collector.
    LaunchedEffect(Unit) {
        model.uiActions.collect {
            when (it) {
                is KycVerificationViewModel.UiAction.DownloadPdf -> downloadPdf(it.body)
                KycVerificationViewModel.UiAction.OpenContactUs -> openContactUs()
                KycVerificationViewModel.UiAction.OpenDocuments -> openAdditionalDocuments()
                KycVerificationViewModel.UiAction.OpenQuestionnaire -> openKycQuestionnaire()
            }
        }
    }

    // Data is fetched on resume, not once, so the sections reflect changes made on the screens
    // opened from here.
    OnResumeBlock(lifecycleOwner = owner, onResume = { model.fetchAllData() })

    Scaffold(
        topBar = {
            ForexAppBar(
                title = UiText.StringResource(R.string.kyc_title),
                onNavigateClicked = onBack
            )
        },
        containerColor = ForexTheme.colors.primaryBackground,
        content = {
            KycVerificationScreen(
                modifier = Modifier.padding(it),
                state = uiState,
                onKycClick = model::onKycClicked,
                onDocumentsClick = model::onDocumentsClicked,
                onDownloadPdf = model::onDownloadPdf,
            )
        }
    )
}

@Composable
fun KycVerificationScreen(
    modifier: Modifier = Modifier,
    state: KycVerificationViewModel.State = KycVerificationViewModel.State(),
    onKycClick: () -> Unit = {},
    onDocumentsClick: () -> Unit = {},
    onDownloadPdf: () -> Unit = {},
) = Column(
    modifier = modifier
        .fillMaxSize()
        .padding(horizontal = 16.dp),
    content = {

        if (state.loading){
            // While loading is true, neither section is drawn, even when its show flag is set.
            ForexFullScreenLoadingIndicator()
        }else{
            if (state.showKycSection){
                KycSection(
                    modifier = Modifier.padding(top = 8.dp),
                    data = state.kycSection,
                    onDownloadPdf = onDownloadPdf,
                    onMainButton = onKycClick,
                )
            }
            if (state.showDocumentSection){
                // The document section gets more top padding than the KYC section and no download
                // handler.
                KycSection(
                    modifier = Modifier.padding(top = 16.dp),
                    data = state.documentSection,
                    onMainButton = onDocumentsClick,
                )
            }
        }
    },
)

@PreviewLightDark
@Composable
private fun Preview() {
    ForexTheme {
        // Parameter defaults render a default State() with no-op callbacks.
        KycVerificationScreen()
    }
}
