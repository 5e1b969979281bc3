/*
 * Settles the login result after login itself succeeded: if the update state forbids leaving the
 * activity, an error is emitted, and otherwise success carrying Unit is emitted.
 */
package com.brilaria.feature.launcher.vm

import com.brilaria.core.domain.in_app_update.model.UpdateState.Companion.canLeaveActivity
import com.brilaria.core.domain.utils.result.DelayedResult

/**
 * check once login is OK to proceed.
 */
internal class LoginAfterUpdateCheck(
    private val viewModel: LinkingLauncherViewModel
) {

    suspend fun execute() {
        // A null update status makes the safe call give null, and null is not equal to false, so
        // login goes through; Huawei flavors skip the update block entirely.
        if (
            viewModel.updateStatus.value?.canLeaveActivity() == false &&
            !viewModel.flavorProvider.isHuawei
        ) {

            // emit login error.
            viewModel.loginResult.emit(
                value = DelayedResult.error(
                    Error("Could not log in due to pending update")
                )
            )
        } else {

            // start.
            viewModel.loginResult.emit(
                value = DelayedResult.of(Unit)
            )
        }
    }
}
