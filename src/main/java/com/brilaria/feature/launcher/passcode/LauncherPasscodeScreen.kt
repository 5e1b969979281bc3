/*
 * Renders the passcode unlock screen shown at app launch, built with Jetpack Compose.
 * LauncherPasscodeRoute keeps local state for the forgot-passcode bottom sheet and triggers the
 * fingerprint prompt when it first enters composition. It then hands layout to
 * LauncherPasscodeScreen, which keeps no state and draws only from its parameters. Digit, delete
 * and fingerprint events go straight to the caller's callbacks, and the screen reads
 * passcodeLength and errorText only to draw the dots and message. The previews cover the idle,
 * loading, updating and dark-theme states.
 */
package com.brilaria.feature.launcher.passcode

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexLoadingIndicator
import com.brilaria.designsystem.component.buttons.ForexTextButton
import com.brilaria.designsystem.component.passcode.Numpad
import com.brilaria.designsystem.component.passcode.PasscodeCircleItem
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Wraps the screen with the sheet's visibility flag and the automatic fingerprint prompt, while
 * the caller owns the digits entered, errors and loading flags.
 */
@Composable
fun LauncherPasscodeRoute(
    versionNumber: String,
    passcodeLength: Int,
    errorText: String,
    isLoading: Boolean,
    useShare4YouLogo: Boolean,
    isUpdating: Boolean,
    hasFingerprint: Boolean,
    onDigit: (String) -> Unit = {},
    onFingerprint: () -> Unit = {},
    onDelete: () -> Unit = {},
    onForgotPasscodeConfirmed: () -> Unit = {},
) {
    // ForgotPasscodeBottomSheet is composed only while showForgotSheet is true, so hiding the
    // sheet removes it from composition. Its sheet state is remembered here so it lasts across
    // recompositions.
    val sheetState = rememberModalBottomSheetState()
    var showForgotSheet by remember { mutableStateOf(false) }
    if (showForgotSheet) {
        // Both exits clear the flag. On log-out the flag is cleared first and
        // onForgotPasscodeConfirmed runs after, so the sheet is dismissed before the caller acts.
        ForgotPasscodeBottomSheet(
            state = sheetState,
            onLogOut = {
                showForgotSheet = false
                onForgotPasscodeConfirmed()
            },
            onHide = { showForgotSheet = false },
        )
    }
    // Keyed on Unit, so this runs once per entry into composition. If hasFingerprint only becomes
    // true later, the effect does not rerun, and the user must press the numpad's fingerprint key.
    LaunchedEffect(Unit) {
        if (hasFingerprint) {
            onFingerprint()
        }
    }
    // onForgotClick is not taken from the caller. It only sets the local flag that shows the
    // sheet.
    LauncherPasscodeScreen(
        versionNumber = versionNumber,
        passcodeLength = passcodeLength,
        errorText = errorText,
        isLoading = isLoading,
        useShare4YouLogo = useShare4YouLogo,
        isUpdating = isUpdating,
        hasFingerprint = hasFingerprint,
        onDigit = onDigit,
        onFingerprint = onFingerprint,
        onDelete = onDelete,
        onForgotClick = { showForgotSheet = true },
    )
}

@Composable
fun LauncherPasscodeScreen(
    modifier: Modifier = Modifier,
    versionNumber: String,
    passcodeLength: Int,
    errorText: String,
    isLoading: Boolean,
    useShare4YouLogo: Boolean,
    isUpdating: Boolean,
    hasFingerprint: Boolean,
    onDigit: (String) -> Unit = {},
    onFingerprint: () -> Unit = {},
    onDelete: () -> Unit = {},
    onForgotClick: () -> Unit = {},
) {
    // System-bar inset padding keeps the version label at the top and the keypad at the bottom
    // clear of the status and navigation bars.
    Column(
        modifier = modifier.windowInsetsPadding(WindowInsets.systemBars),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // End arrangement pins the version text to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = versionNumber,
                modifier = Modifier.padding(end = 16.dp),
                style = ForexTheme.typography.caption1Regular14,
                color = ForexTheme.colors.secondaryOnLight,
            )
        }
        Spacer(Modifier.height(32.dp))
        // With useShare4YouLogo false the screen shows ic_logo, and with true it shows
        // img_share4you_logo_small.
        Image(
            painter = if (useShare4YouLogo.not()) painterResource(id = R.drawable.ic_logo)
                else painterResource(id = R.drawable.img_share4you_logo_small),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // While updating, the title, dots and error text are left out entirely, so only the logo,
        // version and loader remain.
        if (isUpdating.not()) {
            Text(
                stringResource(R.string.settings_passcode_authorize_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp),
                style = ForexTheme.typography.heading1Medium20.copy(color = ForexTheme.colors.primaryOnLight),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(20.dp))
            LauncherPasscodeShaker(errorText) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // Dots fill by count. With passcodeLength 2, only the >0 and >1 checks pass,
                    // giving two filled dots and two empty ones. The row has exactly four dots, so
                    // any length of 4 or more looks the same.
                    PasscodeCircleItem(filled = passcodeLength > 0)
                    PasscodeCircleItem(filled = passcodeLength > 1)
                    PasscodeCircleItem(filled = passcodeLength > 2)
                    PasscodeCircleItem(filled = passcodeLength > 3)
                }
            }
            // An empty errorText means no error. The 16 dp gap is added only with a message, so
            // the content above the weighted spacer grows only when an error shows.
            if (errorText.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    errorText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp),
                    style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.dangerousPrimaryButtonDefault),
                    textAlign = TextAlign.Center,
                )
            }
        }

        // The weighted spacer takes all height left in the Column, pushing the loader or keypad to
        // the bottom.
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
        )
        // Loading and updating both replace the numpad and forgot button, so no input can be
        // entered while either flag is true. The 64 dp spacer lifts the indicator off the bottom
        // edge.
        if (isLoading || isUpdating) {
            ForexLoadingIndicator()
            Spacer(Modifier.height(64.dp))
        } else {
            // Backspace appears only once at least one digit is entered, and the fingerprint key
            // appears only when hasFingerprint is true.
            Numpad(
                showFingerprint = hasFingerprint,
                showBackspace = passcodeLength > 0,
                onFingerprintClick = onFingerprint,
                onDigitClick = onDigit,
                onBackspaceClick = onDelete,
            )
            // In the route, onForgotClick opens the forgot-passcode bottom sheet.
            ForexTextButton(
                text = UiText.StringResource(R.string.settings_passcode_forgot),
                onClick = onForgotClick,
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * Shows a lockout message together with the fingerprint key, to check the error text and the full
 * numpad side by side.
 */
@Preview(
    showBackground = true,
    name = "Launcher Passcode",
)
@Composable
private fun PasscodeLoginScreenPreview() {
    LauncherPasscodeScreen(
        versionNumber = "v.4.2",
        passcodeLength = 0,
        errorText = "Too many attempts. Please wait for 1:59 ",
        isLoading = false,
        useShare4YouLogo = false,
        isUpdating = false,
        hasFingerprint = true,
        onDigit = {},
    )
}

/**
 * Four filled dots with the loading indicator in place of the numpad.
 */
@Preview(
    showBackground = true,
    name = "Launcher Passcode loading",
)
@Composable
private fun PasscodeLoginScreenPreviewLoading() {
    LauncherPasscodeScreen(
        versionNumber = "v.4.2",
        passcodeLength = 4,
        errorText = "",
        isLoading = true,
        useShare4YouLogo = false,
        isUpdating = false,
        hasFingerprint = false,
        onDigit = {},
    )
}

/**
 * With isUpdating true, the title, dots and keypad are hidden and only the loader shows.
 */
@Preview(
    showBackground = true,
    name = "Launcher Passcode update",
)
@Composable
private fun PasscodeLoginScreenPreviewUpdate() {
    LauncherPasscodeScreen(
        versionNumber = "v.4.2",
        passcodeLength = 4,
        errorText = "",
        isLoading = false,
        useShare4YouLogo = false,
        isUpdating = true,
        hasFingerprint = false,
        onDigit = {},
    )
}

@Preview(
    showBackground = true,
    name = "Launcher Passcode dark",
)
@Composable
private fun PasscodeLoginScreenPreviewDark() {
    // Only this preview wraps the screen in ForexTheme, passing true.
    ForexTheme(true) {
        LauncherPasscodeScreen(
            versionNumber = "v.4.2",
            passcodeLength = 0,
            errorText = "",
            isLoading = false,
            useShare4YouLogo = false,
            isUpdating = false,
            hasFingerprint = false,
            onDigit = {},
        )
    }
}
