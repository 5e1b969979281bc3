/*
 * Preview content that renders the recovery verification screen for an email username, not a
 * phone.
 */
package com.brilaria.feature.auth.login.recovery.screens

import androidx.compose.runtime.Composable

internal val verificationScreenPreviewContent: @Composable () -> Unit = {
    LoginRecoveryVerificationScreen(username = "email@email.lv", isPhone = false)
}
