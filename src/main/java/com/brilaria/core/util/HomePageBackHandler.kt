package com.brilaria.core.util

import android.app.Activity
import androidx.compose.material3.SnackbarHostState
import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles back press on the home page: first press shows an exit warning snackbar,
 * second press closes the app. Resets after 2s.
 */
fun onHomePageBack(
    activity: Activity?,
    backPressedOnce: Boolean,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    onBackPressedOnce: (Boolean) -> Unit = {},
) {
    if (backPressedOnce) {
        activity?.finish()
    } else {
        // Set the flag before anything suspends, so a second press that arrives while the snackbar
        // is still showing finishes the activity.
        onBackPressedOnce(true)
        scope.launch {
            snackbarHostState.showSnackbar(
                ForexSnackbarVisuals.GenericVisuals(
                    message = UiText.StringResource(R.string.exit_app_warning),
                    iconType = ForexSnackbarVisuals.IconType.BACK,
                ),
            )
        }
        // Separate coroutine because showSnackbar suspends until dismissal; the 2000 ms reset runs
        // on its own clock.
        scope.launch {
            delay(2000)
            onBackPressedOnce(false)
        }
    }
}
