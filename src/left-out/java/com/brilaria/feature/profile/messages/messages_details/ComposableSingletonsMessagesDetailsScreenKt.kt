/*
 * Holds one stored composable lambda that renders MessagesDetailsScreen with no arguments.
 */
package com.brilaria.feature.profile.messages.messages_details

import androidx.compose.runtime.Composable

object `ComposableSingletons$MessagesDetailsScreenKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        MessagesDetailsScreen()
    }
}
