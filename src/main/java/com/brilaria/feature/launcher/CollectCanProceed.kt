/*
 * Copies each canProceed value onto the activity and, for a user who is not authorized, starts
 * login once when update skipping and the caller's flag allow it.
 */
package com.brilaria.feature.launcher

import androidx.compose.runtime.MutableState

internal suspend fun LinkingLauncherActivity.collectCanProceed(
    isUserAuthorized: Boolean,
    canProceedToLogin: MutableState<Boolean>
) {
    viewModel.state.canProceed.collect { allowed ->
        canProceed = allowed
        if (allowed && !isUserAuthorized && canSkipUpdate && canProceedToLogin.value) {
            canProceedToLogin.value = false
            proceedToLogin()
        }
    }
}
