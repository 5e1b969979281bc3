/*
 * Draws the dark-themed sign-in and sign-up screen. It can also play a looping background video
 * behind the buttons; only the video setup code is shown, so looping is not guaranteed.
 * AuthorizationRoute reads the view model's state and hands it to AuthorizationScreen. That screen
 * chooses between a plain layout for copy trading and a layout with a video player. Both layouts
 * draw AuthorizationScreenContent, which switches between the sign-in and sign-up button groups
 * using state.visibleButtons. The toggle links in those groups call back into the view model, so
 * the new state comes back through the same route and redraws the screen.
 */
package com.brilaria.feature.auth.authorization

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.brilaria.core.util.extension.OnPauseBlock
import com.brilaria.core.util.extension.OnResumeBlock
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexTertiaryButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.auth.authorization.component.IconTextButton
import com.brilaria.feature.auth.login.util.buildExoPlayer
import com.brilaria.feature.auth.login.util.getVideoUri
import com.brilaria.feature.auth.shared_data.model.AuthorizationType
import kotlinx.coroutines.delay

/**
 * Connects the screen to its Hilt view model. Navigation callbacks pass straight through to the
 * screen, while the button-group toggle goes to the view model.
 */
@Composable
fun AuthorizationRoute(
    showPhoneOption: Boolean,
    isCopyTrading: Boolean,
    onAuthorizationType: (AuthorizationType) -> Unit = {},
    onLoginWithPhone: () -> Unit = {},
    onLoginWithEmail: () -> Unit = {},
    model: AuthorizationScreenViewModel = hiltViewModel()
) {
    // The state is collected with collectAsStateWithLifecycle, so collection stops while the
    // lifecycle is below the started state. The .value read makes this route recompose on each new
    // state.
    AuthorizationScreen(
        showPhoneOption = showPhoneOption,
        isCopyTrading = isCopyTrading,
        onAuthorizationType = onAuthorizationType,
        onLoginWithPhone = onLoginWithPhone,
        onLoginWithEmail = onLoginWithEmail,
        state = model.uiState.collectAsStateWithLifecycle().value,
        showVisibleButtons = model::updateVisibleButtons
    )
}

/**
 * Stateless apart from the video player it owns. Callers supply all state and callbacks, which is
 * why the preview can drive it with a fixed state.
 */
@Composable
fun AuthorizationScreen(
    showPhoneOption: Boolean,
    isCopyTrading: Boolean,
    onAuthorizationType: (AuthorizationType) -> Unit = {},
    onLoginWithPhone: () -> Unit = {},
    onLoginWithEmail: () -> Unit = {},
    state: AuthorizationScreenViewModel.AuthorizationState,
    showVisibleButtons: (AuthorizationScreenViewModel.VisibleButtons) -> Unit
) {
    // The copy-trading branch builds no player and installs no lifecycle hooks. Only the content
    // is drawn, on the dark theme.
    if (isCopyTrading) {
        ForexTheme(darkTheme = true) {
            AuthorizationScreenContent(
                showPhoneOption = showPhoneOption,
                isCopyTrading = true,
                onAuthorizationType = onAuthorizationType,
                onLoginWithPhone = onLoginWithPhone,
                onLoginWithEmail = onLoginWithEmail,
                state = state,
                onShowVisibleButtons = showVisibleButtons
            )
        }
    } else {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // Stays true until the player first reports STATE_READY. It keeps a black or half-loaded
        // PlayerView off the screen.
        val videoLoading: MutableState<Boolean> = remember { mutableStateOf(true) }
        // Flipped by the delayed effect below. The video is not shown before that delay has
        // passed, even if the player is ready sooner.
        val videoIsVisible: MutableState<Boolean> = remember { mutableStateOf(false) }
        // remember keeps one player for as long as this branch stays in composition. Without it,
        // every recomposition would build a new player for the same video.
        val player = remember { context.buildExoPlayer(getVideoUri(context)) }


        // Keyed on Unit, so the listener is added once when the branch enters composition. It is
        // removed when the branch leaves.
        DisposableEffect(Unit) {
            // Clears the loading flag once the player is ready to play
            val listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_READY) {
                        videoLoading.value = false
                    }
                }
            }
            player.addListener(listener)

            onDispose {
                player.removeListener(listener)
            }
        }

        // Waits 550 ms after first composition before the video may appear. The PlayerView is
        // drawn only when both this delay has passed and the player is ready, whichever happens
        // later.
        LaunchedEffect(Unit) {
            delay(550)
            videoIsVisible.value = true
        }

        // Stops playback while the lifecycle owner is paused. The resume hook below restarts it by
        // setting playWhenReady back to true.
        OnPauseBlock(lifecycleOwner) {
            player.playWhenReady = false
        }

        OnResumeBlock(lifecycleOwner) {
            player.playWhenReady = true
        }

        // Releases the player when the branch leaves composition. The remembered player must not
        // be used after this, because switching isCopyTrading to true disposes it.
        DisposableEffect(Unit) {
            onDispose {
                player.release()
            }
        }

        ForexTheme(darkTheme = true) {
            Box(modifier = Modifier.fillMaxSize()) {
                // Reading both MutableState values here makes the Box recompose when either one
                // changes. The PlayerView is then added to the layout, or removed from it.
                if (videoIsVisible.value && !videoLoading.value) {
                    // The factory runs when the view enters composition and attaches the shared
                    // player. useController = false hides the playback controls so the view acts
                    // as a backdrop.
                    AndroidView(
                        modifier = Modifier.fillMaxSize(),
                        factory = { viewContext ->
                            PlayerView(viewContext).also { view ->
                                view.player = player
                                view.useController = false
                            }
                        }
                    )
                }
                // Declared after the video inside the Box, so the buttons are drawn on top of it.
                AuthorizationScreenContent(
                    showPhoneOption = showPhoneOption,
                    isCopyTrading = false,
                    onAuthorizationType = onAuthorizationType,
                    onLoginWithPhone = onLoginWithPhone,
                    onLoginWithEmail = onLoginWithEmail,
                    state = state,
                    onShowVisibleButtons = showVisibleButtons
                )
            }
        }
    }
}

/**
 * Shared by both branches. The isCopyTrading flag here only picks the title text.
 */
@Composable
internal fun AuthorizationScreenContent(
    showPhoneOption: Boolean,
    isCopyTrading: Boolean,
    onAuthorizationType: (AuthorizationType) -> Unit = {},
    onLoginWithPhone: () -> Unit = {},
    onLoginWithEmail: () -> Unit = {},
    state: AuthorizationScreenViewModel.AuthorizationState,
    onShowVisibleButtons: (AuthorizationScreenViewModel.VisibleButtons) -> Unit
) {
    // The transparent background lets the video behind show through. Arrangement.Bottom stacks the
    // title, the buttons and the disclaimer against the bottom edge.
    Column(
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxHeight()
            .padding(
                start = 24.dp,
                end = 24.dp,
                bottom = with(LocalDensity.current) {
                    // getBottom returns the navigation bar inset in pixels. Inside the Density
                    // scope, toDp converts it, so the buttons sit above the system navigation bar.
                    WindowInsets.navigationBars.getBottom(LocalDensity.current).toDp()
                }
            ),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // The copy-trading title is a fixed English string. Every other case uses a string
        // resource.
        val title = if (isCopyTrading) "Copy the success of top traders"
            else stringResource(id = R.string.auth_welcome_title)
        Text(
            modifier = Modifier.padding(bottom = 20.dp),
            text = title,
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.largeTitleSemiBold34
        )

        // Each button group receives a lambda that requests the other group. Tapping the link
        // changes state.visibleButtons, and the group shown here swaps on the next state.
        when (state.visibleButtons) {
            AuthorizationScreenViewModel.VisibleButtons.SIGN_IN -> {
                ShowSignInButtons(
                    onLoginWithPhone = onLoginWithPhone,
                    onLoginWithEmail = onLoginWithEmail,
                    showSignUp = { onShowVisibleButtons(AuthorizationScreenViewModel.VisibleButtons.SIGN_UP) }
                )
            }
            AuthorizationScreenViewModel.VisibleButtons.SIGN_UP -> {
                ShowSignUpButtons(
                    showPhoneOption = showPhoneOption,
                    onAuthorizationType = onAuthorizationType,
                    showSignIn = { onShowVisibleButtons(AuthorizationScreenViewModel.VisibleButtons.SIGN_IN) }
                )
            }
        }
        // The disclaimer is drawn below whichever button group is showing.
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = stringResource(id = R.string.auth_register_availability_disclaimer),
            color = ForexTheme.colors.secondaryOnLight,
            style = ForexTheme.typography.caption2Regular12,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Registration buttons. Each button reports a fixed AuthorizationType through onAuthorizationType
 * instead of navigating directly.
 */
@Composable
fun ShowSignUpButtons(
    showPhoneOption: Boolean,
    onAuthorizationType: (AuthorizationType) -> Unit = {},
    showSignIn: () -> Unit
) {
    if (!showPhoneOption) {
        IconTextButton(
            modifier = Modifier.padding(bottom = 8.dp),
            startIconResId = R.drawable.ic_phone_filled_24,
            title = UiText.StringResource(R.string.auth_register_with_phone),
            onClick = { onAuthorizationType(AuthorizationType.REG_PHONE) },
        )
    }
    IconTextButton(
        startIconResId = R.drawable.ic_mail_24,
        title = UiText.StringResource(R.string.auth_register_with_email),
        onClick = { onAuthorizationType(AuthorizationType.REG_EMAIL) }
    )
    // A centred row holding a prompt and a link. The link calls showSignIn to switch to the login
    // buttons.
    Row(
        modifier = Modifier
            .padding(vertical = 20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.padding(end = 12.dp),
            text = stringResource(id = R.string.auth_register_cancel_question),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.body1Regular14,
        )
        ForexTertiaryButton(
            onClick = showSignIn,
            text = UiText.StringResource(resId = R.string.auth_log_in)
        )
    }
}

/**
 * Login buttons. Unlike the sign-up group, these call the phone and email callbacks directly
 * without an AuthorizationType.
 */
@Composable
fun ShowSignInButtons(
    onLoginWithPhone: () -> Unit = {},
    onLoginWithEmail: () -> Unit = {},
    showSignUp: () -> Unit
) {
    IconTextButton(
        modifier = Modifier.padding(bottom = 8.dp),
        startIconResId = R.drawable.ic_phone_filled_24,
        title = UiText.StringResource(R.string.auth_login_with_phone),
        onClick = onLoginWithPhone,
    )
    IconTextButton(
        startIconResId = R.drawable.ic_mail_24,
        title = UiText.StringResource(R.string.auth_login_with_email),
        onClick = onLoginWithEmail
    )
    Row(
        modifier = Modifier
            .padding(vertical = 20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.padding(end = 12.dp),
            text = stringResource(id = R.string.auth_login_cancel_question),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.body1Regular14,
        )
        // Switches to the sign-up group through the showSignUp lambda.
        ForexTertiaryButton(
            onClick = showSignUp,
            text = UiText.StringResource(resId = R.string.auth_login_cancel_button)
        )
    }
}

/**
 * Previews the video branch with the sign-up buttons showing. All callbacks are no-ops, so the
 * toggle link does nothing here.
 */
@Composable
@Preview
private fun AuthorizationScreenPreview() {
    AuthorizationScreen(
        showPhoneOption = false,
        isCopyTrading = false,
        onAuthorizationType = { },
        onLoginWithPhone = { },
        onLoginWithEmail = { },
        state = AuthorizationScreenViewModel.AuthorizationState(visibleButtons = AuthorizationScreenViewModel.VisibleButtons.SIGN_UP),
        showVisibleButtons = { }
    )
}
