/*
 * Mirrors the length of the view model's current passcode into Compose int state on every
 * emission.
 */
package com.brilaria.feature.launcher

import androidx.compose.runtime.MutableIntState

internal suspend fun LinkingLauncherActivity.collectPasscodeLength(passcodeLength: MutableIntState) {
    viewModel.state.passcode.collect { passcode ->
        passcodeLength.intValue = passcode.length
    }
}
