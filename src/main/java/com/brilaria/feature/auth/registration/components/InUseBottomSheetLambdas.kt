/*
 * Holds a composable lambda that shows InUseBottomSheetContent for a phone, with no-op cancel and
 * log-in callbacks.
 */
package com.brilaria.feature.auth.registration.components

import androidx.compose.runtime.Composable

@Suppress("unused")
internal val inUseBottomSheetContentSample: @Composable () -> Unit = {
        InUseBottomSheetContent(isPhone = true, onCancel = {}, onLogIn = {})
    }
