/*
 * Shows a biometric prompt from a FragmentActivity and reports the outcome through two lambdas.
 * The public extension builds the prompt from a callback and prompt info made by the private
 * helpers, then starts authentication. Results arrive on the main executor.
 */
package com.brilaria.feature.auth.authorization.util

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.authenticateWithBiometrics(
    title: String,
    description: String? = null,
    cancelText: String,
    onSuccess: () -> Unit = {},
    onError: (String) -> Unit = {},
) {
    BiometricPrompt(
        this,
        ContextCompat.getMainExecutor(this),
        getAuthCallback(onSuccess, onError)
    ).authenticate(getPromptInfo(title, description, cancelText))
}

private fun getAuthCallback(
    onSuccess: () -> Unit = {},
    onError: (String) -> Unit = {},
) = object : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) { onSuccess() }
    // Terminal errors, including a press of the cancel button, come here with a readable message.
    // Failed attempts that can be retried are not overridden, so they never reach the caller.
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) { onError(errString.toString()) }
}

private fun getPromptInfo(title: String, description: String?, cancelText: String) = BiometricPrompt.PromptInfo.Builder()
    .setTitle(title)
    .setDescription(description)
    .setNegativeButtonText(cancelText)
    .build()
