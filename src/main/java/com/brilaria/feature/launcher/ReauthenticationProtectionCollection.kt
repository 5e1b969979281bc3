/*
 * Reacts to each reauthentication protection type the view model emits, suspending the caller
 * while it collects. With no protection, it asks the view model to log in right away. With a
 * passcode, it sends navigation to the passcode screen.
 */
package com.brilaria.feature.launcher

import androidx.navigation.NavHostController
import com.brilaria.feature.launcher.navigation.navigateToPasscode
import com.brilaria.feature.launcher.vm.model.ReauthenticationProtectionType

internal suspend fun LinkingLauncherActivity.collectReauthenticationProtection(
    navController: NavHostController
) {
    viewModel.state.reauthenticationProtectionType.collect { reauthenticationProtectionType ->
        when (reauthenticationProtectionType) {
            is ReauthenticationProtectionType.NONE -> viewModel.login()
            is ReauthenticationProtectionType.PASSCODE -> {
                // The PASSCODE value's withBiometrics flag is passed on with the navigation call.
                navController.navigateToPasscode(
                    reauthenticationProtectionType.withBiometrics
                )
            }
        }
    }
}
