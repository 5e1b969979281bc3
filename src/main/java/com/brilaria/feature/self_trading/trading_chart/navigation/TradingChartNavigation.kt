/*
 * Opens a chart screen in landscape through a type-safe route. The NavController extension pushes
 * the route inside safeNavigate, and the graph registration decodes the instrument name, gets the
 * view model and forces landscape. System back goes through saveChartData, whose callback runs
 * onBack and restores portrait.
 */
package com.brilaria.feature.self_trading.trading_chart.navigation

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.self_trading.trading_chart.screen.FullscreenTradingChartView
import com.brilaria.feature.self_trading.trading_chart.vm.TradingChartViewModel

fun NavController.navigateToFullScreenTradingChart(instrumentName: String) {
    safeNavigate {
        navigate(FullScreenTradingChartDestination(instrumentName))
    }

}

fun NavGraphBuilder.fullScreenTradingChart(
    onBack: () -> Unit
) {
    composable<FullScreenTradingChartDestination> { backStackEntry ->
        val instrumentName = backStackEntry.toRoute<FullScreenTradingChartDestination>().instrumentName
        val model = hiltViewModel<TradingChartViewModel>()
        // Null when the context is not an Activity, which turns both orientation changes into
        // no-ops.
        val activity = LocalContext.current as? Activity
        // Keyed on Unit, so landscape is requested once on entering composition; disposal resets
        // nothing.
        DisposableEffect(Unit) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            onDispose { }
        }
        BackHandler {
            // onBack and the portrait reset run only when saveChartData invokes this callback.
            model.saveChartData {
                onBack()
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        FullscreenTradingChartView(model, instrumentName)
    }
}
