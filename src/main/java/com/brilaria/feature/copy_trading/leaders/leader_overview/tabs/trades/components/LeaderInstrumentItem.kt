package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexCard
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Every parameter has a default; count and rank stay null unless supplied.
 */
@Composable
fun LeaderInstrumentItem(
    modifier: Modifier = Modifier,
    text: UiText = UiText.Empty,
    ratio: Float = 0f,
    count: Int? = null,
    rank: Int? = null,
    color: Color = ForexTheme.colors.secondary
) {
    ForexCard(
        modifier = modifier
            .height(68.dp)
            .fillMaxWidth(),
        backgroundColor = ForexTheme.colors.secondarySurface
    ) {
        // Arguments are positional here (ratio, color, count, rank, text), unlike this function's
        // parameter order; keep them aligned if either signature changes.
        LeaderInstrumentItemContent(ratio, color, count, rank, text)
    }
}

@Composable
private fun Preview() {
    ForexTheme {
        LeaderInstrumentItemPreviewContent()
    }
}
