/*
 * Receives the main view model's UI actions as a flow collector and turns each one into an effect
 * on the activity: showing a snackbar, starting the copy-trading screen, or logging out.
 */
package com.trading.feature.self_trading.main

import com.brilaria.common.navigation.NavigationIntents
import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.core.common.R
import kotlinx.coroutines.flow.FlowCollector

internal class UiActionCollector(
    private val snackbarDelegate: ForexSnackbarDelegate,
    private val activity: MainActivity,
) : FlowCollector<MainViewModel.UiAction> {
    override suspend fun emit(uiAction: MainViewModel.UiAction) {
        when (uiAction) {
            is MainViewModel.UiAction.ShowSnackbar -> snackbarDelegate.showSnackbar(uiAction.visuals)
            MainViewModel.UiAction.NavigateToSelfTrading -> {
                val intent = NavigationIntents.COPY_TRADING.intent
                activity.startActivity(intent)
                // Must come after startActivity, so the custom enter and exit animations apply to
                // this transition.
                activity.overridePendingTransition(
                    R.anim.left_to_center_alpha,
                    R.anim.exit_animation,
                )
            }

            MainViewModel.UiAction.NavigateToLogOut -> activity.doLogout()
        }
    }
}
