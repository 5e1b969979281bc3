/*
 * Keeps one composable lambda that draws the empty-events view inset by 24 dp on every side, for
 * the preview below.
 */
package com.brilaria.feature.self_trading.discovery.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsDiscoveryEmptyEventsKt {
    internal val lambda1: @Composable () -> Unit = {
        DiscoveryEmptyEvents(
            modifier = Modifier.padding(24.dp)
        )
    }
}
