/*
 * Renders one clickable date chip for the calendar date picker header, drawn as a rounded pill
 * that shows the given text. Selection adds a 1dp primary border and changes nothing else. The
 * caller holds the selection state and reacts through onClick, and the chip keeps no state of its
 * own. Four previews cover light and dark themes, each selected and unselected.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.date_picker

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.util.extension.conditional
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors

/**
 * date is shown exactly as given, so any formatting such as an ordinal suffix is up to the caller.
 * The outer modifier only places and sizes the Box, while the inner Column sets its own fixed
 * styling.
 */
@Composable
fun CalendarDatePickerInternalHeaderItem(
    date: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        val borderColor = forexColors.primary
        // clip comes before clickable so the press ripple stays inside the 16dp corners. The same
        // radius is repeated for clip, background and border, so all three must change together.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .clickable { onClick() }
                .background(
                    color = forexColors.primarySurface,
                    shape = RoundedCornerShape(16.dp)
                )
                .conditional(
                    condition = isSelected,
                    ifTrue = {
                        border(
                            width = 1.dp,
                            color = borderColor,
                            shape = RoundedCornerShape(16.dp)
                        )
                    }
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The text colour is primary in both states. The 16 by 12 dp padding sets the chip's
            // size around the text.
            Text(
                text = date,
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 12.dp,
                ),
                style = ForexTheme.typography.title4SemiBold14
                    .copy(color = forexColors.primary)
            )
        }
    }
}

/**
 * Each preview passes an empty trailing lambda as onClick, so a tap does nothing.
 */
@Preview(
    name = "Light - Active",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Composable
private fun PreviewLightActive() {
    ForexTheme {
        CalendarDatePickerInternalHeaderItem(
            date = "10 th",
            isSelected = true
        ) {}
    }
}

@Preview(
    name = "Dark - Active",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun PreviewDarkActive() {
    // darkTheme = true is set here in addition to the night uiMode in the annotation.
    ForexTheme(darkTheme = true) {
        CalendarDatePickerInternalHeaderItem(
            date = "10 th",
            isSelected = true
        ) {}
    }
}

@Preview(
    name = "Light - Inactive",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Composable
private fun PreviewLightInactive() {
    ForexTheme {
        CalendarDatePickerInternalHeaderItem(
            date = "11 th",
            isSelected = false
        ) {}
    }
}

@Preview(
    name = "Dark - Inactive",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun PreviewDarkInactive() {
    ForexTheme(darkTheme = true) {
        CalendarDatePickerInternalHeaderItem(
            date = "11 th",
            isSelected = false
        ) {}
    }
}
