/*
 * Copies each attemptsLeft value emitted by the view model into a Compose MutableState, suspending
 * until collection ends or is cancelled.
 */
package com.brilaria.feature.launcher

import androidx.compose.runtime.MutableState

internal suspend fun LinkingLauncherActivity.collectAttemptsLeft(
    attemptsLeftState: MutableState<Int>
) {
    viewModel.state.attemptsLeft.collect { attemptsLeft ->
        attemptsLeftState.value = attemptsLeft
    }
}
