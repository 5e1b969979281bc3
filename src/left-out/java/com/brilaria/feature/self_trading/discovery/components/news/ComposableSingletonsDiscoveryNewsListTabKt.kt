/*
 * Holds one composable lambda that draws a single TechnicalAnalysisShimmer row inside a lazy list
 * item scope. It is kept on the object as one shared instance.
 */
package com.brilaria.feature.self_trading.discovery.components.news

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.theme.forexColors
import com.brilaria.feature.self_trading.analytics_news.technical_analysis.components.TechnicalAnalysisShimmer

internal object `ComposableSingletons$DiscoveryNewsListTabKt` {
    /**
     * The Int index parameter is ignored, so every item looks the same: two 16 dp bars filling
     * about 49% and 78% of the width, tinted with the theme's secondary and primary surface
     * colors.
     */
    val `lambda-1`: @Composable LazyItemScope.(Int) -> Unit = {
        TechnicalAnalysisShimmer(
            count = 1, firstModifier = Modifier.fillMaxWidth(0.4903475f).height(height = 16.dp),
            secondModifier = Modifier.fillMaxWidth(0.7799228f).height(height = 16.dp),
            firstColor = forexColors.secondarySurface, secondColor = forexColors.primarySurface,
        )
    }
}
