package com.brilaria.feature.launcher.vm

import com.brilaria.core.util.extension.isValidPasscodeLength

/**
 * [LinkingLauncherViewModel.canLoginWithPasscode]
 *
 * Check if user is eligible for passcode login.
 */
internal class PasscodeLoginCheck {

    suspend operator fun invoke(passcode: String, passcodeConfirmation: String): Boolean {
        // Length is checked only on the confirmation, but equality makes it hold for the passcode
        // too.
        return passcode == passcodeConfirmation
            && passcodeConfirmation.isValidPasscodeLength()
    }
}
