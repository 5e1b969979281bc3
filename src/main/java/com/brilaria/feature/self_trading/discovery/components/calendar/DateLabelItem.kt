/*
 * Renders a date string as a padded label in a lazy list, with the top padding chosen by the
 * label's position.
 */
package com.brilaria.feature.self_trading.discovery.components.calendar

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography

internal class DateLabelItem(private val index: Int, private val date: String) {
    /**
     * The label at index 0 gets no top padding, while every later label gets 16dp above it. For
     * example, index 3 is padded 16dp on all four sides.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope): Unit = Text(
        text = date,
        modifier = Modifier.padding(
            start = 16.dp,
            top = if (index == 0) 0.dp else 16.dp,
            end = 16.dp,
            bottom = 16.dp
        ),
        style = forexTypography.body2Medium12,
        color = forexColors.secondaryOnLight
    )
}
