package com.brilaria.feature.profile.settings.language

import androidx.compose.runtime.Composable

// Holds the shared composable lambda that renders the language sheet with no languages.
internal object `ComposableSingletons$LanguageBottomSheetKt` {
    /**
     * Created once when the object loads, so every caller shares this lambda instance.
     */
    internal val lambda_1: @Composable () -> Unit = { LanguageBottomSheetContent(emptyList()) }
}
