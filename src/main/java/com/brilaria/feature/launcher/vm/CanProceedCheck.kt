/*
 * Combines three readiness flags into one answer on whether the launcher may move on, and all
 * three must be true.
 */
package com.brilaria.feature.launcher.vm

import com.brilaria.core.domain.in_app_update.model.UpdateState

/**
 * [LinkingLauncherViewModel.canProceed]
 *
 * Determine if user can proceed.
 */
internal class CanProceedCheck {

    suspend operator fun invoke(
        updateStatus: UpdateState,
        isLogged: Boolean,
        isSecured: Boolean,
        isInitialConfigFinished: Boolean,
    ): Boolean {

        // Any single false flag, such as config still loading, yields false.
        return isLogged && isSecured && isInitialConfigFinished
    }
}
