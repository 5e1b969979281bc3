/*
 * Draws one date header for the range picker: the date text in large type with a thin bar under
 * it, all inside a clickable column. Both the text and the bar are drawn dark when the item is
 * selected and muted otherwise. Four previews render the selected and unselected states in light
 * and night uiMode. The colors are fixed values rather than theme colors, so they do not change
 * between those modes.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.date_picker

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * datePickerValue is shown as given, so the caller does all date formatting. onItemClick fires on
 * every tap, even when the item is already selected, so the caller must ignore repeat taps, as the
 * bottom sheet does.
 */
@Composable
internal fun CalendarDatePickerInternalHeaderItem(
    datePickerValue: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onItemClick: () -> Unit,
) {
    // clickable is chained after the caller's modifier, so any padding passed in, as in the
    // previews, lies outside the clickable area.
    Column(
        modifier = modifier.clickable(onClick = onItemClick),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = datePickerValue,
            fontWeight = FontWeight.SemiBold,
            fontSize = 32.sp,
            color = if (isSelected) Color.Black else Color.Gray,
        )
        // fillMaxWidth stretches the 4dp bar to the full width the column is allowed, and the
        // rounded shape softens its ends.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .background(
                    color = if (isSelected)
                        Color.Black
                    else
                        Color.LightGray.copy(alpha = 0.5f),
                    shape = RoundedCornerShape(8.dp),
                ),
        )
    }
}

/**
 * All four previews share the same fixed date and padding, so the states can be compared side by
 * side.
 */
@Preview
@Composable
private fun CalendarDatePickerInternalHeaderItemSelectedPreview() {
    MaterialTheme {
        CalendarDatePickerInternalHeaderItem(
            datePickerValue = "01/01/2025",
            isSelected = true,
            modifier = Modifier.padding(4.dp),
            onItemClick = {},
        )
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun CalendarDatePickerInternalHeaderItemSelectedDarkPreview() {
    MaterialTheme {
        CalendarDatePickerInternalHeaderItem(
            datePickerValue = "01/01/2025",
            isSelected = true,
            modifier = Modifier.padding(4.dp),
            onItemClick = {},
        )
    }
}

@Preview
@Composable
private fun CalendarDatePickerInternalHeaderItemUnselectedPreview() {
    MaterialTheme {
        CalendarDatePickerInternalHeaderItem(
            datePickerValue = "01/01/2025",
            isSelected = false,
            modifier = Modifier.padding(4.dp),
            onItemClick = {},
        )
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun CalendarDatePickerInternalHeaderItemUnselectedDarkPreview() {
    MaterialTheme {
        CalendarDatePickerInternalHeaderItem(
            datePickerValue = "01/01/2025",
            isSelected = false,
            modifier = Modifier.padding(4.dp),
            onItemClick = {},
        )
    }
}
