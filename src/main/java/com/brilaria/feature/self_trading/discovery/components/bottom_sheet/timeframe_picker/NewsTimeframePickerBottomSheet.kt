/*
 * Shows a full-height modal bottom sheet where the user picks one news timeframe (all, intraday,
 * daily or weekly) and applies it. The outer composable gets a Hilt view model, calls its restore
 * with the product type, and draws nothing while hidden or without a product. Chip taps go to the
 * view model's setTimeframe, and its ui state decides which chip is selected and whether Apply is
 * enabled. Applying hides the sheet, hands the view model's filter to the caller, and then calls
 * save.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.timeframe_picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.core.common.R as CoreCommonR
import com.brilaria.core.domain.discovery.model.ProductType
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography
import com.brilaria.feature.self_trading.discovery.components.calendar_filters.CalendarFilterButton

@Composable
fun NewsTimeframePickerBottomSheet(
    productType: ProductType?,
    isVisible: Boolean,
    onHide: () -> Unit,
    onSave: (NewsTimeframePickerFilter) -> Unit,
) {
    val vm: NewsTimeframePickerViewModel = hiltViewModel()

    // The effect runs on first composition and again whenever isVisible or productType changes. It
    // sits before the early return, so restore is also called while the sheet is hidden or
    // productType is null.
    LaunchedEffect(isVisible, productType) {
        vm.restore(productType)
    }

    // The view model and the effect above stay registered even when this returns, so only the
    // sheet itself leaves the composition.
    if (!isVisible || productType == null) return

    // With skipPartiallyExpanded set, the sheet opens fully instead of stopping at a half-expanded
    // state.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED.
    val uiState = vm.uiState.collectAsStateWithLifecycle().value

    ForexBottomSheet(
        sheetState = bottomSheetState,
        onDismissRequest = onHide,
        dragHandle = {},
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    ) {
        Content(
            uiState = uiState,
            setTimeframe = vm::setTimeframe,
        ) {
            // The order matters: onSave reads vm.filter before vm.save() runs, so the caller
            // receives the filter as it stood before save.
            onHide()
            onSave(vm.filter)
            vm.save()
        }
    }
}

/**
 * Stateless layout with a title, four timeframe chips and an Apply button. A chip shows as
 * selected only when its value equals uiState.enabledTimeframe, so at most one chip is selected at
 * a time.
 */
@Composable
internal fun Content(
    uiState: NewsTimeframePickerViewModel.UiState,
    setTimeframe: (NewsTimeframe) -> Unit,
    onApply: () -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    Text(
        text = stringResource(R.string.chart_settings_timeframe),
        style = forexTypography.subtitle1SemiBold16,
        color = forexColors.primaryOnLight,
        modifier = Modifier.padding(
            top = 12.dp,
            bottom = 16.dp,
        ),
    )

    // The chips wrap onto further lines when the width runs out, with 8dp between them
    // horizontally and vertically.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.padding(bottom = 28.dp)
    ) {
        CalendarFilterButton(
            selected = uiState.enabledTimeframe == NewsTimeframe.ALL,
            text = stringResource(CoreCommonR.string.copy_rule_settings_all),
        ) {
            setTimeframe(NewsTimeframe.ALL)
        }

        CalendarFilterButton(
            selected = uiState.enabledTimeframe == NewsTimeframe.INTRADAY,
            text = stringResource(R.string.analytics_screen_list_section_intraday_title)
        ) {
            setTimeframe(NewsTimeframe.INTRADAY)
        }

        CalendarFilterButton(
            selected = uiState.enabledTimeframe == NewsTimeframe.DAILY,
            text = stringResource(R.string.discovery_timeframe_daily)
        ) {
            setTimeframe(NewsTimeframe.DAILY)
        }

        CalendarFilterButton(
            selected = uiState.enabledTimeframe == NewsTimeframe.WEEKLY,
            text = stringResource(R.string.discovery_timeframe_weekly)
        ) {
            setTimeframe(NewsTimeframe.WEEKLY)
        }
    }

    // Apply is enabled only while uiState.enableButton is true, and tapping it calls onApply.
    ForexButton(
        text = UiText.DynamicString(stringResource(R.string.calendar_apply)),
        onClick = onApply,
        enabled = uiState.enableButton,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
    )
}

@Preview
@Composable
private fun Preview() = ForexTheme {
}
