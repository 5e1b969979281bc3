/*
 * Shows a full-size, centred loading indicator while visible is true, then composes content after
 * it.
 */
package com.brilaria.feature.self_trading.discovery.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.brilaria.designsystem.component.ForexLoadingIndicator

@Composable
fun DiscoveryTabWrapper(
    visible: Boolean = true,
    content: @Composable () -> Unit,
) {
    if (visible) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ForexLoadingIndicator()
        }
    }
    // Sits outside the if, so content is composed whether or not the indicator is shown.
    content()
}
