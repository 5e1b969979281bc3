package com.brilaria.feature.launcher.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * if the collected flag is true, attempt login.
 */
internal class LoginWhenConfigured(
    private val viewModel: LinkingLauncherViewModel
) : FlowCollector<Boolean> {

    /**
     * A false value is ignored; each true emission starts another login attempt.
     */
    override suspend fun emit(value: Boolean) {
        if (value) viewModel.login()
    }
}
