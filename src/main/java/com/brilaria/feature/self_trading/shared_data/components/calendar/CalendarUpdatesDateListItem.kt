/*
 * Shows a date or time label as a small caption on a rounded secondary-surface pill. The modifier
 * order puts the 16dp bottom gap outside the pill, and the 8dp by 4dp inner padding inside its
 * background.
 */
package com.brilaria.feature.self_trading.shared_data.components.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors

@Composable
fun CalendarUpdatesDateListItem(
    modifier: Modifier = Modifier,
    time: String
) {
    Text(
        modifier = modifier
            .padding(bottom = 16.dp)
            .background(
                color = ForexTheme.colors.secondarySurface,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        text = time,
        style = ForexTheme.typography.caption2Regular12.copy(
            forexColors.primaryOnLight
        )
    )
}
