/*
 * Mirrors each emitted count of attempts left into Compose state, and once the count reaches zero
 * it logs the user out through the activity's view model.
 */
package com.brilaria.feature.launcher

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

internal class AttemptsLeftCollector(
    private val activity: LinkingLauncherActivity,
    private val attemptsLeft: MutableState<Int?>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        attemptsLeft.value = value
        val left = attemptsLeft.value
        if (left != null && left == 0) {
            activity.viewModel.logout()
        }
    }
}
