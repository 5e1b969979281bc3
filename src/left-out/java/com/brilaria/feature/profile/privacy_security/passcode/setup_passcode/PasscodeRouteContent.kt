/*
 * Shows one of three passcode screens, picked by the passcodeAction held in the view model's
 * state, and animates the switch between them. Each screen's callbacks are either sent to
 * PasscodeViewModel as PasscodeEvent values, switched directly with setPasscodeSetupState, or
 * passed on to the caller's own lambdas. The when branch shown is chosen only by the state's
 * action, so any change to that action recomposes into a different screen.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.brilaria.designsystem.component.ForexLoadingIndicator
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.model.PasscodeAction

/**
 * The parameter named it holds the scaffold's PaddingValues and is applied as padding to every
 * branch. The caller supplies onPasscodeSaved and onCurrentPasscodeConfirmed, which are called
 * without going through the view model.
 */
@Composable
internal fun PasscodeRouteContent(
    it: PaddingValues,
    uiState: State<PasscodeState>,
    vm: PasscodeViewModel,
    onPasscodeSaved: () -> Unit,
    shouldFinishOnCurrentPasscodeCheck: Boolean,
    onCurrentPasscodeConfirmed: () -> Unit
) {
    // Read once per composition, so a new passcodeAction in uiState triggers both recomposition
    // and the animation below.
    val passcodeSetupState = uiState.value.passcodeAction
    AnimatedContent(
        targetState = passcodeSetupState,
        transitionSpec = {
            fadeIn() + slideInHorizontally { initialOffset -> initialOffset } togetherWith fadeOut()
        },
        label = ""
    ) { action ->
        when (action) {
            // Digit, backspace and check actions go to the view model as events, but
            // onGoToComparePasscode sets the action to COMPARE directly, which swaps this branch
            // for the compare screen.
            PasscodeAction.CREATE -> {
                CreatePasscodeScreen(
                    modifier = Modifier.padding(it),
                    uiState = uiState.value,
                    onBackPressed = { vm.event(PasscodeEvent.Goback) },
                    onBackSpaceAction = { vm.event(PasscodeEvent.BackSpacePasscode) },
                    onPinNumberAction = { pin -> vm.event(PasscodeEvent.SetPasscode(pin)) },
                    onCheckClicked = { vm.event(PasscodeEvent.MoveToComparePasscodeScreen) },
                    onPasscodeLenghtChanges = { vm.event(PasscodeEvent.SetPinActiveCountAndActionsVisibilities) },
                    onGoToSettingsClicked = { vm.event(PasscodeEvent.GoToSettings) },
                    onGoToComparePasscode = { vm.setPasscodeSetupState(PasscodeAction.COMPARE) },
                )
            }

            // Inside onPinNumberAction the implicit it is that lambda's own pin argument, which
            // shadows the outer PaddingValues it. Renaming either one must keep the pin, not the
            // padding, going into SetPasscodeForPasscodeShouldBeCompared.
            PasscodeAction.COMPARE -> {
                ComparePasscodeScreen(
                    modifier = Modifier.padding(it),
                    uiState = uiState.value,
                    onBackPressed = { vm.event(PasscodeEvent.GobackReEnterPasscode) },
                    onBackSpaceAction = { vm.event(PasscodeEvent.BackSpacePasscodeForPasscodeShouldBeCompared) },
                    onPinNumberAction = { vm.event(PasscodeEvent.SetPasscodeForPasscodeShouldBeCompared(it)) },
                    onCheckClicked = { vm.event(PasscodeEvent.CheckPasscodeEquality) },
                    onPasscodeLenghtChanges = { vm.event(PasscodeEvent.SetPinActiveCountAndActionsVisibilitiesForReenterPasscode) },
                    onGoToSettingsClicked = { vm.event(PasscodeEvent.GoToSettings) },
                    onGoToHome = onPasscodeSaved
                )
            }

            // onGoToSethPassCode moves the flow to CREATE, and onGoToSettings is wired to the
            // caller's onCurrentPasscodeConfirmed rather than to the GoToSettings event used by
            // the other two screens.
            PasscodeAction.CURRENT -> {
                CurrentPasscodeScreen(
                    modifier = Modifier.padding(it),
                    uiState = uiState.value,
                    shouldFinishOnCurrentPasscodeCheck = shouldFinishOnCurrentPasscodeCheck,
                    onGoToSethPassCode = { vm.setPasscodeSetupState(PasscodeAction.CREATE) },
                    onGoToSettings = onCurrentPasscodeConfirmed,
                    onBackSpaceAction = { vm.event(PasscodeEvent.BackSpacePasscodeForCurrent) },
                    onPinNumberAction = { vm.event(PasscodeEvent.SetPasscodeForCurrent(it)) },
                    onCheckClicked = { vm.event(PasscodeEvent.CheckPasscodeForCurrent) },
                    onPasscodeLenghtChanges = { vm.event(PasscodeEvent.SetPinActiveCountAndActionsVisibilitiesForCurrentPasscode) },
                    onGoToOriginalPasscode = { vm.event(PasscodeEvent.GoToOriginalPasscode) }
                )
            }

            // No action selected yet: show a centered loading indicator
            else -> {
                // fillMaxSize lets the indicator be centred in the whole padded area.
                Box(
                    Modifier
                        .padding(it)
                        .fillMaxSize()
                ) {
                    ForexLoadingIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = ForexTheme.colors.primary
                    )
                }
            }
        }
    }
}
