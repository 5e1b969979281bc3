/*
 * Lays out one FilterChip for each CalendarType entry in declaration order, wrapping to a new row
 * after every third chip. Tapping a chip only reports its type through onTypeSelected; which chip
 * is selected comes entirely from selectedType, so the caller owns the selection. A chip's width
 * and selected fill color are read from two lists by the same index, with fixed fallbacks when a
 * list is shorter than the enum. Reordering or adding CalendarType entries therefore shifts which
 * width and color each chip gets. The CUSTOM entry also shows a trailing arrow icon; apart from
 * that label, both branches build the same chip.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.date_picker

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brilaria.core.domain.calendar.model.CalendarType

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CalendarDatePickerTypeChips(
    selectedType: CalendarType,
    onTypeSelected: (CalendarType) -> Unit,
    modifier: Modifier = Modifier
) {
    // The order of entries fixes both where each chip appears and the index used for the width and
    // color lookups below.
    val types = CalendarType.entries.toList()

    // maxItemsInEachRow = 3 forces a break after every third chip even when more would fit; for
    // example, five types give rows of 3 and 2. Only vertical spacing is set, so chips in a row
    // get no extra horizontal gap.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        maxItemsInEachRow = 3,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        itemVerticalAlignment = Alignment.CenterVertically
    ) {
        types.forEachIndexed { index, type ->
            val isSelected = type == selectedType
            // getOrNull returns null past the end of the list instead of throwing. For example,
            // index 5 with a five-element list falls back to black.
            val selectedColors = SubscribeEPACategoryColors.getOrNull(index) ?: Color.Black

            // Widths are stored as plain numbers and converted with .dp. The 171.dp fallback
            // applies to any index beyond the list.
            val width = ChipWidths.getOrNull(index)?.dp
                ?: 171.dp

            if (type == CalendarType.CUSTOM) {
                // Setting the minimum interactive size to Unspecified removes Material's enforced
                // touch-target space around the chip. Its size then follows the label's fixed
                // width and 11dp vertical padding, and heightIn(min = 0.dp) adds no floor of its
                // own.
                CompositionLocalProvider(
                    LocalMinimumInteractiveComponentSize provides Dp.Unspecified
                ) {
                    // Only the selected state is customized: the container takes the index-based
                    // color and the label turns white. Unselected chips use the FilterChipDefaults
                    // colors.
                    FilterChip(
                        selected = isSelected,
                        onClick = { onTypeSelected(type) },
                        label = {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Center,
                                modifier = Modifier
                                    .width(width)
                                    .padding(vertical = 11.dp)
                            ) {
                                Text(
                                    text = type.value,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                // The contentDescription is a fixed string, independent of
                                // type.value, so accessibility services announce the same words
                                // whatever the label says.
                                Icon(
                                    imageVector = Icons.Default.KeyboardArrowRight,
                                    contentDescription = "Custom",
                                )
                            }
                        },
                        colors = FilterChipDefaults.filterChipColors(
                            selectedContainerColor = selectedColors,
                            selectedLabelColor = Color.White
                        ),
                        shape = RoundedCornerShape(16.dp),
                        modifier = Modifier.heightIn(min = 0.dp)
                    )
                }
            } else {
                // Same chip setup as the CUSTOM branch, but the label is a single Text that
                // carries the width and padding itself and centers its text with TextAlign.
                CompositionLocalProvider(
                    LocalMinimumInteractiveComponentSize provides Dp.Unspecified
                ) {
                    FilterChip(
                        selected = isSelected,
                        onClick = { onTypeSelected(type) },
                        label = {
                            Text(
                                text = type.value,
                                style = MaterialTheme.typography.bodySmall,
                                modifier = Modifier
                                    .width(width)
                                    .padding(vertical = 11.dp),
                                textAlign = TextAlign.Center
                            )
                        },
                        colors = FilterChipDefaults.filterChipColors(
                            selectedContainerColor = selectedColors,
                            selectedLabelColor = Color.White
                        ),
                        shape = RoundedCornerShape(16.dp),
                        modifier = Modifier.heightIn(min = 0.dp)
                    )
                }
            }
        }
    }
}

/**
 * Both previews select TODAY, the same type the bottom sheet starts with.
 */
@Preview
@Composable
private fun CalendarDatePickerTypeChipsPreview() {
    MaterialTheme {
        CalendarDatePickerTypeChips(
            selectedType = CalendarType.TODAY,
            onTypeSelected = {},
            modifier = Modifier.padding(4.dp)
        )
    }
}

@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun CalendarDatePickerTypeChipsDarkPreview() {
    MaterialTheme {
        CalendarDatePickerTypeChips(
            selectedType = CalendarType.TODAY,
            onTypeSelected = {},
            modifier = Modifier.padding(4.dp)
        )
    }
}
