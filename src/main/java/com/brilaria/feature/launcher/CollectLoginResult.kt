/*
 * Records whether the latest login result is an error, and if so starts login once when update
 * skipping and the caller's flag allow it.
 */
package com.brilaria.feature.launcher

import androidx.compose.runtime.MutableState

import com.brilaria.core.domain.utils.result.DelayedResult

internal suspend fun LinkingLauncherActivity.collectLoginResult(
    canProceedToLogin: MutableState<Boolean>
) {
    viewModel.state.loginResult.collect { result ->
        loginResultIsError = result is DelayedResult.Error
        if (loginResultIsError && canSkipUpdate && canProceedToLogin.value) {
            // Clearing the flag before proceedToLogin keeps later emissions on this flag from
            // starting login again.
            canProceedToLogin.value = false
            proceedToLogin()
        }
    }
}
