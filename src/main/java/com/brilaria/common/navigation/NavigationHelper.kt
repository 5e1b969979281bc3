/*
 * Runs a navigation call only when the current back stack entry is RESUMED, and silently drops it
 * when there is no entry or it is in another state.
 */
package com.brilaria.common.navigation

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

private fun NavBackStackEntry.lifecycleIsResumed() = this.lifecycle.currentState == Lifecycle.State.RESUMED

fun NavController.safeNavigate(navigate: (NavController) -> Unit) {
    currentBackStackEntry?.takeIf {
        it.lifecycleIsResumed()
    }?.let {
        navigate(this)
    }
}
