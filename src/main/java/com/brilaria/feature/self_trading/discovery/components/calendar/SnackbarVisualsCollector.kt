/*
 * Forwards each generic snackbar visuals to the delegate's showSnackbar. invoke returns only after
 * showSnackbar returns, so a collector that calls it handles one snackbar at a time.
 */
package com.brilaria.feature.self_trading.discovery.components.calendar

import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals

internal class SnackbarVisualsCollector(private val snackbarHostState: ForexSnackbarDelegate) {
    suspend operator fun invoke(visuals: ForexSnackbarVisuals.GenericVisuals) {
        snackbarHostState.showSnackbar(visuals)
    }
}
