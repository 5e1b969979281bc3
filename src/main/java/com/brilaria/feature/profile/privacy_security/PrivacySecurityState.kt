/*
 * Flags for biometrics, the passcode and the security dialog on this screen; every flag starts
 * false.
 */
package com.brilaria.feature.profile.privacy_security

data class PrivacySecurityState(
    val isBiometricsChecked: Boolean = false,
    val showBiometrics: Boolean = false,
    val isPasscodeEnabled: Boolean = false,
    val showSecurityDialog: Boolean = false
)
