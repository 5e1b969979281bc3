/*
 * Holds composable lambdas as top-level values: one adds a 50 dp wide spacer inside a row, and two
 * render DatePickerIntervalHeader with fixed sample dates, a no-op date-type callback and
 * isStartDateActive set to false.
 */
package com.quararo.common.date_picker.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The RowScope receiver means this lambda can only be invoked inside a Row.
 */
internal val lambda1: @Composable (RowScope.() -> Unit) = {
    Spacer(Modifier.width(50.dp))
}

/**
 * Start is 01.01.2025 and end is 01.01.2026, passed as separate day, month and year strings.
 */
internal val lambda2: @Composable (() -> Unit) = {
    DatePickerIntervalHeader(
        modifier = Modifier.padding(4.dp),
        onDateTypeChanged = {},
        startDay = "01",
        startMonth = "01",
        startYear = "2025",
        endDay = "01",
        endMonth = "01",
        endYear = "2026",
        isStartDateActive = false
    )
}

/**
 * Same arguments as lambda2, so both render an identical header.
 */
internal val lambda3: @Composable (() -> Unit) = {
    DatePickerIntervalHeader(
        modifier = Modifier.padding(4.dp),
        onDateTypeChanged = {},
        startDay = "01",
        startMonth = "01",
        startYear = "2025",
        endDay = "01",
        endMonth = "01",
        endYear = "2026",
        isStartDateActive = false
    )
}
