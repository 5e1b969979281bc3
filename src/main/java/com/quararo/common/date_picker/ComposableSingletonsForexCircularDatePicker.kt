/*
 * Holds shared composable lambdas for the date picker: a fixed 50 dp row gap and two header items
 * that show a date as day/month/year joined with slashes, with no padding added here. The two
 * header items are mirror images. The first is highlighted while isActive is true, and the second
 * while it is false, so passing the same flag to both highlights exactly one. Each reports a new
 * Boolean through onDateTypeChanged, the first sending true and the second false.
 */
package com.quararo.common.date_picker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quararo.common.date_picker.component.DatePickerInternalHeaderItem
import com.brilaria.designsystem.theme.forexColors

internal val spacerLambda: @Composable RowScope.() -> Unit =
    {
        Spacer(Modifier.width(50.dp))
    }

internal val headerItemLambda: @Composable (
    day: String,
    month: String,
    year: String,
    isActive: Boolean,
    onDateTypeChanged: (Boolean) -> Unit,
) -> Unit =
    { day, month, year, isActive, onDateTypeChanged ->
        DatePickerInternalHeaderItem(
            date = "$day/$month/$year",
            backgroundColor =
                if (isActive) {
                    // The highlight marks the active header. An inactive one stays transparent, so
                    // only its text shows.
                    forexColors.secondarySurface
                } else {
                    Color.Transparent
                },
            textColor = forexColors.primary,
            onClick =
                remember(isActive, onDateTypeChanged) {
                    {
                        // A click on an already active header does nothing; otherwise it sends
                        // true. The lambda is remembered on isActive and the callback, so onClick
                        // keeps the same instance until either changes.
                        if (!isActive) onDateTypeChanged(true)
                    }
                },
        )
    }

internal val inverseHeaderItemLambda: @Composable (
    day: String,
    month: String,
    year: String,
    isActive: Boolean,
    onDateTypeChanged: (Boolean) -> Unit,
) -> Unit =
    { day, month, year, isActive, onDateTypeChanged ->
        DatePickerInternalHeaderItem(
            date = "$day/$month/$year",
            backgroundColor =
                if (isActive) {
                    // These colors are swapped relative to headerItemLambda, so this item is
                    // highlighted when isActive is false.
                    Color.Transparent
                } else {
                    forexColors.secondarySurface
                },
            textColor = forexColors.primary,
            onClick =
                remember(isActive, onDateTypeChanged) {
                    {
                        // This click only acts while isActive is true and then sends false, the
                        // reverse of headerItemLambda's rule.
                        if (isActive) onDateTypeChanged(false)
                    }
                },
        )
    }
