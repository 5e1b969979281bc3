/*
 * Holds one composable lambda that renders OtherAccountStatsCard with a fixed label, the value 54
 * and CardType.GAIN, giving sample content with no live data.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brilaria.designsystem.UiText

internal object ComposableSingletonsOtherAccountStatsCard {

    val lambda1: @Composable () -> Unit = {
        OtherAccountStatsCard(
            Modifier,
            UiText.DynamicString("Followers"),
            54,
            CardType.GAIN
        )
    }
}
