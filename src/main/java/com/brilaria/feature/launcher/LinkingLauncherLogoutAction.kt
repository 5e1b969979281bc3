/*
 * Wraps the view model's logout as a () -> Unit callback.
 */
package com.brilaria.feature.launcher

import com.brilaria.feature.launcher.vm.LinkingLauncherViewModel

internal class LinkingLauncherLogoutAction(
    private val viewModel: LinkingLauncherViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.logout()
    }
}
