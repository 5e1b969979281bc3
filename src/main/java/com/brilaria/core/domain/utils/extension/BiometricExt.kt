package com.brilaria.core.domain.utils.extension

import androidx.biometric.BiometricManager

/**
 * Extension function to determine if the device meets the authentication requirements for the biometrics required level.
 * Returns true if strong biometrics can be collected.
 *
 * @return True if the device meets the biometric requirements, false otherwise.
 */
fun BiometricManager.canUseBiometrics(): Boolean {
    val strongAvailable =
        canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG,
        )
    // Only BIOMETRIC_SUCCESS counts. No hardware, nothing enrolled or a pending security update
    // all return false. Weak biometrics and device credentials are never requested.
    return strongAvailable == BiometricManager.BIOMETRIC_SUCCESS
}
