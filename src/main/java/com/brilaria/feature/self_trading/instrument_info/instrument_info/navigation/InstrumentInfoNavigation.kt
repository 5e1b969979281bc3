/*
 * Opens and registers the instrument info screen with type-safe navigation. The caller navigates
 * with an InstrumentInfoDestination holding the name. The graph entry reads that object back and
 * passes its name, with onBack, to InstrumentInfoRoute.
 */
package com.brilaria.feature.self_trading.instrument_info.instrument_info.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.self_trading.instrument_info.instrument_info.InstrumentInfoRoute

fun NavController.navigateToInstrumentInfo(instrumentName: String) =
    safeNavigate {
        navigate(InstrumentInfoDestination(instrumentName))
    }

fun NavGraphBuilder.instrumentInfoScreen(
    onBack: () -> Unit,
) {
    composable<InstrumentInfoDestination> { backStackEntry ->
        val instrumentInfo = backStackEntry.toRoute<InstrumentInfoDestination>()
        InstrumentInfoRoute(
            instrumentName = instrumentInfo.instrumentName,
            onBack = onBack
        )
    }
}
