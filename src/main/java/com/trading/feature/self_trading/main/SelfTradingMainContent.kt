/*
 * Composable root that draws the scaffold body and owns the flag that shows or hides the SumSub
 * error dialog.
 */
package com.trading.feature.self_trading.main

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.brilaria.designsystem.component.SumSubErrorDialog

/**
 * The activity's screen: the scaffold with the self-trading graph, and the SumSub error dialog
 * its verification callbacks raise.
 */
@Composable
internal fun SelfTradingMainContent(
    state: SelfTradingMainState,
    onLoggedIn: () -> Unit,
    snackbarHostState: SnackbarHostState,
    activity: MainActivity,
    homePageBackNavigationAppExitEnabled: MutableState<Boolean>,
) {
    // remember keeps the flag across recompositions and starts it as false, so the dialog is
    // hidden at first.
    val showSumSubErrorDialog = remember { mutableStateOf(false) }

    // The MutableState itself is passed rather than its value, so a write to it from there
    // recomposes this function.
    ScaffoldBodyContent(state, snackbarHostState, activity, showSumSubErrorDialog)

    if (showSumSubErrorDialog.value) {
        // Dismissing resets the flag, which removes the dialog on the next recomposition.
        SumSubErrorDialog(onDismiss = { showSumSubErrorDialog.value = false })
    }
}
