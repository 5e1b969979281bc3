/*
 * Mirrors each showProgress flag from the view model state into a Compose MutableState, suspending
 * the caller while it collects.
 */
package com.brilaria.feature.launcher

import androidx.compose.runtime.MutableState

internal suspend fun LinkingLauncherActivity.collectProgress(showProgressState: MutableState<Boolean>) {
    viewModel.state.showProgress.collect { showProgress ->
        showProgressState.value = showProgress
    }
}
