/*
 * Supplies a parameterless composable sample that renders LeaderInstrumentItem with a fixed label
 * and ratio.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades.components

import androidx.compose.runtime.Composable
import com.brilaria.designsystem.UiText

/**
 * The text and ratio are fixed literals.
 */
internal val instrumentItemSample: @Composable (() -> Unit) = {
    LeaderInstrumentItem(
        text = UiText.DynamicString("EURCAD"),
        ratio = 0.54f
    )
}
