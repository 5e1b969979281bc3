/*
 * Shows the signed-in user's profile details: a route composable collects the view model's UI
 * state and hosts the screen inside a scaffold with an app bar and a snackbar host. Until the
 * first fetch completes, only a loading indicator appears. After that, a stateless screen lays out
 * the user header, the personal data card and the benefits card. Taps go back through callbacks to
 * the route, which turns them into navigation calls or a clipboard copy followed by a snackbar.
 */
package com.brilaria.feature.profile.profile_details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.common.snackbar.LocalForexSnackbarDelegate
import com.brilaria.core.domain.account.model.AccountVerificationProvider
import com.brilaria.core.domain.verification.model.VerificationStatusWrapper
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexFullScreenLoadingIndicator
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.profile_details.components.ProfileDetailsBenefitsCard
import com.brilaria.feature.profile.profile_details.components.ProfileDetailsPersonalDataCard
import com.brilaria.feature.profile.profile_details.components.ProfileDetailsUserHeader

/**
 * The snackbar delegate and clipboard manager default to the current composition locals, so
 * callers normally pass only the back and navigation lambdas. Tests can still inject replacements
 * for them, and upload-ID navigation falls back to a no-op.
 */
@Composable
fun ProfileDetailsRoute(
    model: ProfileDetailsViewModel = hiltViewModel(),
    onBack: () -> Unit,
    delegate: ForexSnackbarDelegate = LocalForexSnackbarDelegate.current,
    manager: ClipboardManager = LocalClipboardManager.current,
    navigateToEmailVerification: (email: String) -> Unit,
    navigateToPhoneVerification: (phone: String) -> Unit,
    navigateToProofOfAddress: (
        provider: AccountVerificationProvider,
        verificationStatus: VerificationStatusWrapper
    ) -> Unit,
    navigateToUploadId: (provider: AccountVerificationProvider) -> Unit = {},
) {
    // Collection is tied to the lifecycle, so state updates reach this route only while it is at
    // least started.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // The scaffold computes insets for the top bar, and the content must apply them itself, which
    // is why the screen receives them as padding.
    Scaffold(
        modifier = Modifier,
        topBar = {
            ForexAppBar(
                onNavigateClicked = onBack,
                navigationIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_back_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(16.dp)
                            .size(24.dp)
                            .clip(CircleShape)
                            .clickable { onBack() },
                        tint = ForexTheme.colors.primaryOnLight
                    )
                },
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = delegate.snackbarHostState,
                modifier = Modifier.systemBarsPadding()
            )
        },
        containerColor = ForexTheme.colors.primaryBackground,
        content = { paddingValues ->
            if (!uiState.initialFetchingDone) {
                // Showing only the indicator before the first fetch keeps the screen from briefly
                // rendering the default, empty user data.
                ForexFullScreenLoadingIndicator()
            } else {
                // Because uiState is a delegated local, each lambda reads the current state when
                // it is tapped rather than the state that existed when it was created. The copy
                // action writes the client ID to the clipboard first and then shows a snackbar
                // confirming the copy.
                ProfileDetailsScreen(
                    modifier = Modifier.padding(paddingValues),
                    state = uiState,
                    onEmailVerificationClick = {
                        navigateToEmailVerification(uiState.userData.email.email)
                    },
                    onPhoneVerificationClick = {
                        navigateToPhoneVerification(uiState.userData.phone.phone)
                    },
                    onProofOfAddressClick = navigateToProofOfAddress,
                    onUploadIdClick = navigateToUploadId,
                    onCopyClientIdClick = {
                        manager.setText(
                            annotatedString = AnnotatedString(uiState.userData.clientId.toString())
                        )
                        delegate.showSnackbar(
                            visuals = ForexSnackbarVisuals.GenericVisuals(
                                iconType = ForexSnackbarVisuals.IconType.COPIED,
                                message = UiText.StringResource(R.string.general_copied)
                            )
                        )
                    },
                )
            }
        }
    )
}

/**
 * Every parameter has a default, so the preview can call this with no arguments. The screen only
 * maps state fields to child components and adapts the callbacks to the shapes those components
 * expect.
 */
@Composable
fun ProfileDetailsScreen(
    modifier: Modifier = Modifier,
    state: ProfileDetailsViewModel.ProfileInformationState = ProfileDetailsViewModel.ProfileInformationState(),
    onEmailVerificationClick: () -> Unit = {},
    onPhoneVerificationClick: () -> Unit = {},
    onProofOfAddressClick: (
        provider: AccountVerificationProvider,
        verificationStatus: VerificationStatusWrapper
    ) -> Unit = { _, _ -> },
    onUploadIdClick: (provider: AccountVerificationProvider) -> Unit = {},
    onCopyClientIdClick: () -> Unit = {},
) {
    // Pulling these fields into locals keeps the child calls short, and the values are still
    // re-read on each recomposition.
    val userData = state.userData

    val name = userData.name
    val clientId = userData.clientId
    val userInitials = userData.userInitials

    val emailVerification = userData.email
    val phoneVerification = userData.phone
    val addressVerification = userData.address

    // Horizontal padding is applied before the width and scroll modifiers, so scrolling content
    // stays within the 16 dp side insets. The whole column scrolls as one piece rather than being
    // laid out lazily.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        // Tapping the header triggers the client ID copy. The ID is converted to a string the same
        // way in both places, so the displayed text matches the copied text.
        ProfileDetailsUserHeader(
            username = name,
            userInitials = userInitials,
            clientId = clientId.toString(),
            isVerified = userData.isVerified,
            onClick = onCopyClientIdClick,
        )

        Spacer(modifier = Modifier.height(32.dp))

        // On an address tap, the current verification provider and address verification status are
        // passed on, so the destination receives both without looking them up again.
        ProfileDetailsPersonalDataCard(
            email = emailVerification,
            phone = phoneVerification,
            address = addressVerification,
            isUserInChina = state.isUserInChina,
            onEmailClicked = onEmailVerificationClick,
            onPhoneClicked = onPhoneVerificationClick,
            onAddressClicked = {
                onProofOfAddressClick(
                    state.accountVerificationProvider,
                    state.userData.address.verificationStatus
                )
            }
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The verify action reuses the same provider from state, with no other arguments.
        ProfileDetailsBenefitsCard(
            onVerifyClicked = {
                onUploadIdClick(state.accountVerificationProvider)
            },
            isVerified = userData.isVerified,
        )

        Spacer(modifier = Modifier.height(26.dp))
    }
}

/**
 * The preview is wrapped in the theme because the screen and its components read colors from it.
 */
@Preview
@Composable
private fun ScreenPreview() {
    ForexTheme {
        ProfileDetailsScreen()
    }
}
