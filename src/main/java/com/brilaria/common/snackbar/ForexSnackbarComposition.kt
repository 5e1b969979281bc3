/*
 * Makes one ForexSnackbarDelegate readable anywhere under ForexSnackbarComposition through
 * LocalForexSnackbarDelegate, so composables need not pass it as a parameter.
 */
package com.brilaria.common.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Reading this outside a ForexSnackbarComposition throws, because the default factory calls error.
 */
val LocalForexSnackbarDelegate: ProvidableCompositionLocal<ForexSnackbarDelegate> =
    compositionLocalOf { error("No Snackbar Delegate initialised") }

@Composable
fun ForexSnackbarComposition(
    state: ForexSnackbarDelegate,
    content: @Composable () -> Unit
) {
    // Provide the snackbar delegate down the Composition tree
    CompositionLocalProvider(
        LocalForexSnackbarDelegate provides state,
        content = content
    )
}
