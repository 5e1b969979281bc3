package com.quararo.common.date_picker

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Data object to show padding for parts of date picker component
 *
 * @property pickerPadding - padding for the whole date picker
 * @property circularItemPadding - padding of a single scrolling item
 * @property headerPadding - padding for the top section with from to date labels
 */
class ForexCircularDatePickerPadding(
    val pickerPadding: PaddingValues = PaddingValues(horizontal = 40.dp),
    val circularItemPadding: PaddingValues = PaddingValues(vertical = 16.dp),
    val headerPadding: PaddingValues = PaddingValues(top = 28.dp),
) {
    /**
     * Sets all three paddings to 0.dp, unlike the defaults of 40.dp horizontal, 16.dp vertical and
     * 28.dp top.
     */
    companion object {
        fun empty(): ForexCircularDatePickerPadding =
            ForexCircularDatePickerPadding(
                pickerPadding = PaddingValues(0.dp),
                circularItemPadding = PaddingValues(0.dp),
                headerPadding = PaddingValues(0.dp),
            )
    }
}
