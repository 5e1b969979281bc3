/*
 * Reacts to relogin navigation states: any state other than UNDEFINED sets up in-app messaging for
 * a logged-in user and resets incorrect attempts to zero, and only when the web view flag is true
 * does it open the screen for that state.
 */
package com.brilaria.feature.launcher

import androidx.compose.runtime.State

import com.brilaria.common.navigation.NavigationIntents
import com.brilaria.feature.copy_trading.main.CopyTradingActivity
import com.brilaria.feature.launcher.vm.model.ReauthenticationNavigationState

internal suspend fun LinkingLauncherActivity.collectReloginNavigation(isWebViewEnabled: State<Boolean?>) {
    viewModel.state.reloginState.collect { reloginNavigation ->
        if (reloginNavigation != ReauthenticationNavigationState.UNDEFINED) {
            firebaseInAppMessagingHelper.setUpForLogged()
            authRepository.setIncorrectAttempts(0)
        }
        if (isWebViewEnabled.value == true) {
            // Under the isShare4You flavor the state is not consulted, so every value, including
            // UNDEFINED, opens copy trading.
            if (flavorProvider.isShare4You)
                CopyTradingActivity.start(this)
            else {
                when (reloginNavigation) {
                    ReauthenticationNavigationState.SELF_METHOD -> {
                        startActivity(NavigationIntents.SELF_TRADING.intent)
                        overridePendingTransition(
                            com.brilaria.core.common.R.anim.left_to_center_alpha,
                            com.brilaria.core.common.R.anim.exit_animation
                        )
                    }

                    ReauthenticationNavigationState.COPY_METHOD -> CopyTradingActivity.start(this)

                    // Only this branch finishes the activity after navigating; the other branches
                    // keep it running.
                    ReauthenticationNavigationState.METHOD_CHOICE -> {
                        navigateToTradingMethod()
                        finish()
                    }

                    ReauthenticationNavigationState.UNDEFINED -> Unit
                }
            }
        }
    }
}
