/*
 * Holds the screen state for passcode setup as read-only values: the current, create, compare and
 * general inputs, flags for saving, navigation and errors, and an optional passcode action.
 */
package com.brilaria.feature.profile.privacy_security.passcode.setup_passcode

import com.brilaria.feature.profile.privacy_security.passcode.setup_passcode.model.PasscodeAction

/**
 * Defaults give the starting state: all text empty, all flags false except isInitialLoading, and
 * no action.
 */
data class PasscodeState(
    val currentPasscode: String = "",
    val canSavePasscode: Boolean = false,
    val createPasscodeInput: String = "",
    val comparePasscodeInput: String = "",
    val passcodeInput: String = "",
    val passcodeSaved: Boolean = false,
    val canNavigateToCompare: Boolean = false,
    val showErrorOnCompare: Boolean = false,
    val canNavigateToCreate: Boolean = false,
    val showErrorOnCurrent: Boolean = false,
    val showErrorOnCreate: Boolean = false,
    val passcodeAction: PasscodeAction? = null,
    val isInitialLoading: Boolean = true
)
