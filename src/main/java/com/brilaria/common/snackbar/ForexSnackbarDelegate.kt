/*
 * Lets non-suspending callers show snackbars by launching showSnackbar on the given scope, and
 * dismisses them by cancelling that scope's child coroutines.
 */
package com.brilaria.common.snackbar

import androidx.compose.material3.SnackbarHostState
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ForexSnackbarDelegate(
    private val coroutineScope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
) {
    fun showSnackbar(visuals: ForexSnackbarVisuals) {
        coroutineScope.launch {
            snackbarHostState.showSnackbar(visuals)
        }
    }

    fun hideVisibleSnackbars() {
        // Cancels every child of the scope's Job, including snackbars waiting behind the visible
        // one and any other coroutine launched there; does nothing if the scope has no Job.
        coroutineScope.coroutineContext[Job]?.children?.forEach(Job::cancel)
    }
}
