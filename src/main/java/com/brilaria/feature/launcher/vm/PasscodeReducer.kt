/*
 * Computes the next passcode text from the current text and a keypad action, as a reducer that
 * returns a new string.
 */
package com.brilaria.feature.launcher.vm

import com.brilaria.core.util.extension.isValidPasscodeLength
import com.brilaria.feature.launcher.passcode.PinPasscodeAction

/**
 * [LinkingLauncherViewModel.passcode]
 *
 * Passcode Reducer function.
 */
internal class PasscodeReducer {

    suspend operator fun invoke(passcode: String, action: PinPasscodeAction): String {
        // Once the passcode has a valid length, extra digits are ignored. Removing from an empty
        // string leaves it empty, because dropLast tolerates that. Clear always resets to empty.
        return when (action) {
            is PinPasscodeAction.AddNumber -> {

                // determine if we can add [action.number] to the text.
                if (passcode.isValidPasscodeLength()) passcode
                else passcode + action.number
            }
            is PinPasscodeAction.RemoveLastNumber -> passcode.dropLast(1)
            is PinPasscodeAction.ClearPasscode -> ""
        }
    }
}
