package com.brilaria.feature.profile.kyc.questionnaire.trading_experience

import androidx.compose.runtime.Composable

/**
 * Holds the screen lambda once, so every caller shares one instance.
 */
object ComposableSingletonsTradingExperienceScreenKt {

    // Renders TradingExperienceScreen with all of its default arguments.
    internal val lambda_1: @Composable () -> Unit = {
        TradingExperienceScreen()
    }
}
