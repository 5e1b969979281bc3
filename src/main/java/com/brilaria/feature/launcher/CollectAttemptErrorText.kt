/*
 * Turns the view model's attempt error values into the on-screen error message; null values are
 * ignored, and every other value clears the entered passcode.
 */
package com.brilaria.feature.launcher

import androidx.compose.runtime.MutableState

import com.brilaria.core.util.vibrate
import com.brilaria.feature.launcher.passcode.PinPasscodeAction

internal suspend fun LinkingLauncherActivity.collectAttemptErrorText(errorMessage: MutableState<String>) {
    viewModel.state.attemptErrorText.collect { attemptErrorText ->
        attemptErrorText?.let {
            when (attemptErrorText) {
                // A value of 5 blanks the message without vibrating; any other value shows the
                // timer error text plus the number, so 3 gives the text followed by " 3".
                5 -> {
                    errorMessage.value = ""
                }

                else -> {
                    errorMessage.value =
                        getString(com.brilaria.designsystem.R.string.auth_timer_pin_error) + " $attemptErrorText"
                    vibrate()
                }
            }
            viewModel.setPasscodeInput(PinPasscodeAction.ClearPasscode)
        }
    }
}
