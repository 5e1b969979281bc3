/*
 * Holds a stored composable lambda that shows InvitationCodeRow in its checked state with a fixed
 * sample code and no-op check and clear callbacks.
 */
package com.brilaria.feature.auth.registration.invitation_code

import androidx.compose.runtime.Composable

internal object ComposableSingletonsInvitationCodeRowKt {
    val lambda1: @Composable () -> Unit = {
        InvitationCodeRow(
            isChecked = true,
            code = "IP764c3",
            onCodeChecked = {},
            onCodeCleared = {}
        )
    }
}
