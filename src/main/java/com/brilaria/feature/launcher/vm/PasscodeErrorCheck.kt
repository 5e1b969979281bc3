/*
 * Flags a passcode mismatch only when both entries have a valid length and they differ.
 */
package com.brilaria.feature.launcher.vm

import com.brilaria.core.util.extension.isValidPasscodeLength

/**
 * @see [LinkingLauncherViewModel.showPasscodeError]
 */
internal class PasscodeErrorCheck {

    suspend operator fun invoke(passcode: String, passcodeConfirmation: String): Boolean {
        // A partly typed confirmation never shows an error.
        return passcode.isValidPasscodeLength()
            && passcodeConfirmation.isValidPasscodeLength()
            && passcode != passcodeConfirmation
    }
}
