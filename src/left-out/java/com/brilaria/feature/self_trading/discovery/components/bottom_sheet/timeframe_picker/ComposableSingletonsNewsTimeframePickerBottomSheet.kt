package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.timeframe_picker

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.component.sheet.DragHandle

/**
 * Holds the bottom sheet's composable lambdas. Each one is created once and shared for the
 * object's lifetime.
 */
object `ComposableSingletons$NewsTimeframePickerBottomSheetKt` {

    // Drag handle shown at the top of the timeframe bottom sheet
    internal val lambda_1: @Composable () -> Unit = {
        DragHandle(PaddingValues(top = 8.dp))
    }

    // Sample content with the daily timeframe selected
    internal val lambda_2: @Composable () -> Unit = {
        Content(
            NewsTimeframePickerViewModel.UiState(NewsTimeframe.DAILY, true),
            {},
            {}
        )
    }
}
