/*
 * Pipes a flow of snackbar visuals into a delegate while the composable stays in composition.
 */
package com.brilaria.feature.self_trading.account_overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import kotlinx.coroutines.flow.Flow

/**
 * Collects the snackbar visuals flow and shows each emitted item through [ForexSnackbarDelegate].
 */
@Composable
internal fun CollectSnackbarVisuals(
    snackbarVisuals: Flow<ForexSnackbarVisuals>,
    snackbarDelegate: ForexSnackbarDelegate,
) {
    // Keyed on the flow instance. A different flow restarts collection, and leaving composition
    // cancels it.
    LaunchedEffect(snackbarVisuals) {
        // Items are handled in order: the next one is taken only after showSnackbar returns.
        snackbarVisuals.collect { visuals -> snackbarDelegate.showSnackbar(visuals) }
    }
}
