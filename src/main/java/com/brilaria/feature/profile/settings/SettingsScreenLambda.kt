/*
 * Holds a composable lambda that shows SettingsScreen with no arguments.
 */
package com.brilaria.feature.profile.settings

import androidx.compose.runtime.Composable

internal val lambda1: @Composable () -> Unit = {
    SettingsScreen()
}
