/*
 * Runs a passcode flow in Compose with three stages picked by the view model's passcodeAction:
 * checking the current passcode, creating a new one and confirming it. PasscodeRoute collects the
 * view model's state and wires its digit, delete, set, reset and check methods into whichever
 * stage is shown. Each stage reacts to flags in that state through LaunchedEffect blocks keyed on
 * the flags, and answers by calling back into the view model or switching the stage. Every stage
 * draws four circles filled by input length, an optional error line and a numpad pinned to the
 * bottom.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.core.util.extension.OnCreateBlock
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.passcode.Numpad
import com.brilaria.designsystem.component.passcode.PasscodeCircleItem
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.model.PasscodeAction

//region PasscodeScreen

@Composable
fun PasscodeRoute(
    onBackPressed: () -> Unit = {},
    isNavigationBackVisible: Boolean = true,
    finishOnComplete: Boolean = false,
    onComplete: () -> Unit = {},
    onCancel: () -> Unit = {},
    viewModel: PasscodeViewModel = hiltViewModel()
) {
    // Collected with lifecycle awareness, so each recomposition reads the newest PasscodeState and
    // the stage effects below see flag changes.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // In the COMPARE stage, back returns to CREATE instead of leaving. In any other stage it calls
    // onBackPressed only when back navigation is visible, so with it hidden, back does nothing
    // outside COMPARE.
    val handleBackPressed = {
        if (state.passcodeAction == PasscodeAction.COMPARE) {
            viewModel.setPasscodeSetupState(PasscodeAction.CREATE)
        } else {
            if (isNavigationBackVisible) onBackPressed()
        }
    }
    // Passes the action already held in state back to setPasscodeSetupState from the onCreate
    // callback of OnCreateBlock, so the view model sets that stage up again.
    lifecycleOwner.OnCreateBlock(
        onCreate = {
            viewModel.setPasscodeSetupState(state.passcodeAction)
        }
    )
    // The system back gesture goes through the same handleBackPressed logic as the toolbar arrow,
    // so both behave alike.
    BackHandler(
        onBack = { handleBackPressed() }
    )
    Scaffold(
        modifier = Modifier,
        topBar = {
            if (isNavigationBackVisible) {
                ForexAppBar(onNavigateClicked = handleBackPressed)
            } else {
                // No back navigation: empty back action and empty navigation icon
                ForexAppBar(onNavigateClicked = {}, navigationIcon = {})
            }
        },
        containerColor = ForexTheme.colors.primaryBackground
    ) {
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
        ) {
            // Any action other than CREATE or COMPARE falls to the else branch and shows the
            // current-passcode check.
            when (state.passcodeAction) {
                PasscodeAction.CREATE -> {
                    // Once this screen reports a validated entry, onValidated moves the flow to
                    // COMPARE.
                    CreatePasscodeScreen(
                        modifier = Modifier.align(Alignment.TopCenter),
                        state = state,
                        onSetPasscode = viewModel::setPasscode,
                        onResetPasscode = viewModel::resetPasscode,
                        onResetPasscodeInput = viewModel::resetPasscodeInput,
                        onCheckErrorVisibility = viewModel::checkShowErrorOnCreate,
                        onDigitClick = viewModel::addPinNumber,
                        onDeleteClick = viewModel::removePinNumber,
                        onValidated = { viewModel.setPasscodeSetupState(PasscodeAction.COMPARE) }
                    )
                }

                PasscodeAction.COMPARE -> {
                    // After saving, finishOnComplete decides the exit: true calls onComplete and
                    // false calls onCancel.
                    ComparePasscodeScreen(
                        modifier = Modifier.align(Alignment.TopCenter),
                        state = state,
                        onSetPasscode = viewModel::setPasscode,
                        onResetPasscode = viewModel::resetPasscode,
                        onCheckErrorVisibility = viewModel::checkShowErrorOnCompare,
                        onDigitClick = viewModel::addPinNumber,
                        onDeleteClick = viewModel::removePinNumber,
                        onSavePasscode = viewModel::savePasscode,
                        onPasscodeSaved = if (finishOnComplete) onComplete else onCancel
                    )
                }

                else -> {
                    // With finishOnComplete true, a confirmed current passcode ends the flow
                    // through onComplete. Otherwise it moves on to CREATE to choose a new
                    // passcode.
                    CurrentPasscodeScreen(
                        modifier = Modifier.align(Alignment.TopCenter),
                        state = state,
                        onResetPasscodeInput = viewModel::resetPasscodeInput,
                        shouldFinishOnCurrentPasscodeCheck = finishOnComplete,
                        onMoveToCreate = {
                            viewModel.setPasscodeSetupState(PasscodeAction.CREATE)
                        }, onCurrentPasscodeConfirmed = onComplete,
                        onCheckErrorVisibility = viewModel::checkShowErrorOnCurrent,
                        onDigitClick = viewModel::addPinNumber,
                        onSetPasscode = viewModel::setPasscode,
                        onDeleteClick = viewModel::removePinNumber
                    )
                }
            }
        }
    }
}
//endregion

//region CreatePasscode
@Composable
internal fun CreatePasscodeScreen(
    modifier: Modifier = Modifier,
    state: PasscodeState = PasscodeState(),
    onSetPasscode: () -> Unit = {},
    onResetPasscode: () -> Unit = {},
    onResetPasscodeInput: () -> Unit = {},
    onCheckErrorVisibility: () -> Unit = {},
    onDigitClick: (String) -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onValidated: () -> Unit = {},
) {
    val passcodeInput = state.passcodeInput
    val passcodeCount = passcodeInput.length
    val isShowErrorOnCreate = state.showErrorOnCreate
    // A local flag, kept apart from the state flag, so the error stays on screen after the input
    // is cleared and hides only when the user types again.
    var isErrorExists by remember { mutableStateOf(false) }
    val isCanNavigateToCompare = state.canNavigateToCompare
    // Keyed on the flag, so the effect runs only when showErrorOnCreate changes. When it turns
    // true, onResetPasscode clears the entry and the error line is shown.
    LaunchedEffect(isShowErrorOnCreate) {
        if (isShowErrorOnCreate) {
            onResetPasscode()
            isErrorExists = true
        }
    }
    // Runs on every change of the input, including when it becomes empty, and asks the view model
    // each time whether an error should be shown.
    LaunchedEffect(passcodeInput) {
        // An input that passes isValidPasscodeLength is handed to setPasscode before the error
        // check below runs.
        if (passcodeInput.isValidPasscodeLength()) {
            onSetPasscode()
        }
        // Typing a digit hides the error. A blank input, as after a reset, leaves it visible.
        if (passcodeInput.isNotBlank()) {
            isErrorExists = false
        }
        onCheckErrorVisibility()
    }
    // The input is cleared before switching stages, so the confirm screen starts with empty
    // circles.
    LaunchedEffect(isCanNavigateToCompare) {
        if (isCanNavigateToCompare) {
            onResetPasscodeInput()
            onValidated()
        }
    }
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleSpacer()
        TitleText(text = UiText.StringResource(R.string.setup_create_passcode_title))
        Spacer(modifier = Modifier.height(48.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Circle i is filled when the count exceeds i. For example, a count of 2 fills the
            // first two and leaves two hollow.
            PasscodeCircleItem(filled = passcodeCount > 0)
            PasscodeCircleItem(filled = passcodeCount > 1)
            PasscodeCircleItem(filled = passcodeCount > 2)
            PasscodeCircleItem(filled = passcodeCount > 3)
        }
        // ErrorText draws nothing unless isErrorExists is true.
        ErrorText(UiText.StringResource(R.string.settings_passcode_can_not_use_same), isErrorExists)
        // The weighted spacer takes the free height, which pushes the numpad to the bottom of the
        // column.
        Spacer(modifier = Modifier
            .fillMaxHeight()
            .weight(1f))
        // Backspace is shown only while there is input. The other two stages leave showBackspace
        // at the Numpad default.
        Numpad(
            onDigitClick = onDigitClick,
            onBackspaceClick = onDeleteClick,
            showBackspace = passcodeInput.isNotEmpty()
        )
    }
}


/**
 * Renders the create screen with a default PasscodeState and no-op callbacks.
 */
@Composable
fun CreatePasscodeScreenPreview() {
    ForexTheme {
        CreatePasscodeScreen(
        )
    }
}

/**
 * Same content as the preview above, under the theme, with default arguments.
 */
@Composable
fun CreatePasscodeScreenPreviewBig() {
    ForexTheme {
        CreatePasscodeScreen()
    }
}

//endregion

//region ComparePasscode
@Composable
internal fun ComparePasscodeScreen(
    modifier: Modifier = Modifier,
    state: PasscodeState = PasscodeState(),
    onSetPasscode: () -> Unit = {},
    onResetPasscode: () -> Unit = {},
    onCheckErrorVisibility: () -> Unit = {},
    onSavePasscode: () -> Unit = {},
    onDigitClick: (String) -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onPasscodeSaved: () -> Unit = {}
) {
    val passcodeInput = state.passcodeInput
    val passcodeCount = passcodeInput.length
    // Shown after a mismatch and cleared again on the next typed digit by the input effect below.
    var isErrorExists by remember { mutableStateOf(false) }
    val isShowErrorOnCompare = state.showErrorOnCompare
    val isCreatePasscode = state.canSavePasscode
    val isPasscodeCreated = state.passcodeSaved
    LaunchedEffect(passcodeInput) {
        if (passcodeInput.isValidPasscodeLength()) {
            onSetPasscode()
        }
        if (passcodeInput.isNotBlank()) {
            isErrorExists = false
        }
        onCheckErrorVisibility()
    }
    // The save runs in a chain: canSavePasscode turning true calls onSavePasscode, and the
    // passcodeSaved flag that follows then fires onPasscodeSaved.
    LaunchedEffect(isCreatePasscode) {
        if (isCreatePasscode) {
            onSavePasscode()
        }
    }
    // Fires when the saved flag turns true, which savePasscode sets once the passcode is stored.
    LaunchedEffect(isPasscodeCreated) {
        if (isPasscodeCreated) {
            onPasscodeSaved()
        }
    }
    // On a mismatch this stage calls onResetPasscode, not resetPasscodeInput, and then shows the
    // confirm error.
    LaunchedEffect(isShowErrorOnCompare) {
        if (isShowErrorOnCompare) {
            onResetPasscode()
            isErrorExists = true
        }
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleSpacer()
        TitleText(text = UiText.StringResource(R.string.setup_confirm_passcode_title))
        Spacer(modifier = Modifier.height(48.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PasscodeCircleItem(filled = passcodeCount > 0)
            PasscodeCircleItem(filled = passcodeCount > 1)
            PasscodeCircleItem(filled = passcodeCount > 2)
            PasscodeCircleItem(filled = passcodeCount > 3)
        }
        ErrorText(UiText.StringResource(R.string.setup_confirm_passcode_error), isErrorExists)
        Spacer(modifier = Modifier
            .fillMaxHeight()
            .weight(1f))
        Numpad(
            onDigitClick = onDigitClick,
            onBackspaceClick = onDeleteClick
        )
    }
}
//endregion

//region CurrentPasscode
@Composable
internal fun CurrentPasscodeScreen(
    modifier: Modifier = Modifier,
    state: PasscodeState = PasscodeState(),
    onResetPasscodeInput: () -> Unit = {},
    shouldFinishOnCurrentPasscodeCheck: Boolean = false,
    onMoveToCreate: () -> Unit = {},
    onCurrentPasscodeConfirmed: () -> Unit = {},
    onCheckErrorVisibility: () -> Unit = {},
    onDigitClick: (String) -> Unit = {},
    onSetPasscode: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
) {
    val passcodeInput = state.passcodeInput
    val passcodeCount = passcodeInput.length
    val isShowErrorOnCurrent = state.showErrorOnCurrent
    // Turned on when the view model flags a wrong current passcode, and off again on the next
    // typed digit.
    var isErrorExists by remember { mutableStateOf(false) }
    val isCanNavigateToCreate = state.canNavigateToCreate
    LaunchedEffect(passcodeInput) {
        if (passcodeInput.isValidPasscodeLength()) {
            onSetPasscode()
        }
        if (passcodeInput.isNotBlank()) {
            isErrorExists = false
        }
        onCheckErrorVisibility()
    }
    // Acts once canNavigateToCreate turns true. shouldFinishOnCurrentPasscodeCheck picks between
    // ending the flow and going on to create a new passcode.
    LaunchedEffect(isCanNavigateToCreate) {
        if (isCanNavigateToCreate) {
            if (shouldFinishOnCurrentPasscodeCheck) {
                onCurrentPasscodeConfirmed()
            } else {
                onMoveToCreate()
            }
        }
    }
    // A wrong current passcode clears only the typed input through resetPasscodeInput, then shows
    // the error.
    LaunchedEffect(isShowErrorOnCurrent) {
        if (isShowErrorOnCurrent) {
            onResetPasscodeInput()
            isErrorExists = true
        }
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleSpacer()
        TitleText(text = UiText.StringResource(R.string.settings_passcode_enter))
        Spacer(modifier = Modifier.height(48.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PasscodeCircleItem(filled = passcodeCount > 0)
            PasscodeCircleItem(filled = passcodeCount > 1)
            PasscodeCircleItem(filled = passcodeCount > 2)
            PasscodeCircleItem(filled = passcodeCount > 3)
        }
        ErrorText(UiText.StringResource(R.string.setup_confirm_passcode_error), isErrorExists)
        Spacer(modifier = Modifier
            .fillMaxHeight()
            .weight(1f))
        Numpad(
            onDigitClick = onDigitClick,
            onBackspaceClick = onDeleteClick
        )
    }
}
//endregion

//region Common composables
@Composable
private fun TitleSpacer() = BoxWithConstraints {
    // The gap above the title grows with the available height. For example, a maxHeight of 750.dp
    // fails the first check and passes the second, giving 80.dp. Anything of 1000.dp or more gets
    // 160.dp.
    val titlePadding = when {
        maxHeight < 700.dp -> 60.dp
        maxHeight < 800.dp -> 80.dp
        maxHeight < 900.dp -> 100.dp
        maxHeight < 1000.dp -> 120.dp
        else -> 160.dp
    }
    Spacer(modifier = Modifier.height(titlePadding))
}

@Composable
private fun TitleText(text: UiText, modifier: Modifier = Modifier) {
    // Horizontal padding keeps long, center-aligned titles off the screen edges.
    Text(
        modifier = modifier.padding(horizontal = 16.dp),
        text = text.asString(),
        style = ForexTheme.typography.title1Medium28.copy(color = ForexTheme.colors.primaryOnLight),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun ErrorText(text: UiText, isVisible: Boolean) {
    // The 24.dp spacer sits inside the condition, so a hidden error leaves no gap under the
    // circles.
    if (isVisible) {
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = text.asString(),
            style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.dangerousPrimaryButtonDefault),
            textAlign = TextAlign.Center
        )
    }
}

//endregion
