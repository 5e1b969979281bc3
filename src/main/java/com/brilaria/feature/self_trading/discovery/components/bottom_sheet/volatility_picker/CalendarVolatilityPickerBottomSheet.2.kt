package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.volatility_picker

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brilaria.core.common.R
import com.brilaria.designsystem.component.sheet.DragHandle
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography

@Composable
private fun CalendarVolatilityPickerSheetPreview() {
    // Medium keeps its false default, so the preview shows a mixed selection.
    val state = CalendarVolatilityPickerViewModel.CalendarVolatilityPickerState(
        enableLow = true,
        enableHigh = true,
    )

    // No-op callbacks let the content render without a ViewModel.
    CalendarVolatilityPickerBottomSheetContent(
        state = state,
        enableDone = true,
        onLowChange = {},
        onMediumChange = {},
        onHighChange = {},
        onClear = {},
        onSave = {},
    )
}

private val dragHandle: @Composable () -> Unit = {
    DragHandle(
        padding = PaddingValues(
            top = 8.dp,
            bottom = 12.dp
        )
    )
}

/**
 * Shows only the clear label text; this lambda attaches no click handling.
 */
private val actionButton: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.copy_rule_settings_clear),
        style = forexTypography.title3Medium16,
        color = forexColors.facebookButtonPressed
    )
}
