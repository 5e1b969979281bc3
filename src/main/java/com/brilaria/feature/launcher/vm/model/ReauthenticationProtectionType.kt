/*
 * Models reauthentication protection as either NONE or PASSCODE, which carries a withBiometrics
 * flag.
 */
package com.brilaria.feature.launcher.vm.model

internal sealed class ReauthenticationProtectionType {
    data object NONE: ReauthenticationProtectionType()

    data class PASSCODE(val withBiometrics: Boolean): ReauthenticationProtectionType()
}
