/*
 * Publishes a loading state into the view model's login result, so collectors see the login as
 * pending.
 */
package com.brilaria.feature.launcher.vm

import com.brilaria.core.domain.utils.result.DelayedResult

/**
 * emit loading result.
 */
internal class EmitLoginLoading(viewModel: LinkingLauncherViewModel) {

    private val viewModel = viewModel

    suspend fun execute() {
        viewModel.loginResult.emit(value = DelayedResult.Loading)
    }
}
