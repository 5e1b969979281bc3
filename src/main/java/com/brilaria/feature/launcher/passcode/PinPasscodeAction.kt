package com.brilaria.feature.launcher.passcode

/**
 * One edit of the passcode being typed on the launcher's numpad.
 */
sealed class PinPasscodeAction {
    data class AddNumber(val number: String) : PinPasscodeAction()

    data object RemoveLastNumber : PinPasscodeAction()

    data object ClearPasscode : PinPasscodeAction()
}
