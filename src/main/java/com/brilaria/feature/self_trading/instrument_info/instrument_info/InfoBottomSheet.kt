/*
 * Shows an instrument info option's title and description inside the design-system bottom sheet.
 * The file-wide opt-in covers the experimental Material3 sheet API used through SheetState.
 * InfoBottomSheet passes the sheet state and dismiss callback to ForexBottomSheet with a drag
 * handle and places InfoBottomSheetContent inside. The content composable is public, so it can
 * also be placed without a sheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.instrument_info.instrument_info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.self_trading.instrument_info.instrument_info.model.InstrumentInfoOption

/**
 * The dismiss callback defaults to an empty lambda, so callers may omit it.
 */
@Composable
fun InfoBottomSheet(
    modalSheetState: SheetState,
    infoOption: InstrumentInfoOption,
    onDismissRequest: () -> Unit = {}
) {
    ForexBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = modalSheetState,
        showDragHandle = true,
    ) {
        InfoBottomSheetContent(infoOption)
    }
}

@Composable
fun InfoBottomSheetContent(infoOption: InstrumentInfoOption) {
    // Only horizontal padding is applied, so vertical spacing comes from the surrounding sheet.
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(
            text = infoOption.title.asString(),
            style = ForexTheme.typography.title3SemiBold16.copy(color = ForexTheme.colors.primaryOnLight)
        )
        // This adds a 4 dp gap between the semibold title and the secondary-coloured description.
        Spacer(Modifier.height(4.dp))
        Text(
            text = infoOption.description.asString(),
            style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
        )
    }
}
