/*
 * Maps each emitted update state onto the launcher activity. SKIP and FINISHED open the update
 * gate, and CLOSE_APP exits the app. CANCELLED and IN_PROGRESS act depending on authorization, and
 * null or other states are ignored.
 */
package com.brilaria.feature.launcher

import androidx.compose.runtime.MutableState
import com.brilaria.core.domain.in_app_update.model.UpdateState
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateStatusCollector(
    private val activity: LinkingLauncherActivity,
    private val isUserAuthorized: Boolean,
    private val updateInProgress: MutableState<Boolean>,
) : FlowCollector<UpdateState?> {
    override suspend fun emit(value: UpdateState?) {
        when (value) {
            UpdateState.SKIP -> {
                activity.canSkipUpdate = true
            }

            // A cancelled update sends only unauthorized users to login, while authorized users
            // stay here.
            UpdateState.CANCELLED -> {
                if (!isUserAuthorized) {
                    activity.proceedToLogin()
                }
            }

            // Only authorized users get the in-progress flag set, and it is never reset here.
            UpdateState.IN_PROGRESS -> {
                if (isUserAuthorized) {
                    updateInProgress.value = true
                }
            }

            UpdateState.FINISHED -> {
                activity.canSkipUpdate = true
            }

            UpdateState.CLOSE_APP -> {
                activity.closeApp()
            }

            else -> {}
        }
    }
}
