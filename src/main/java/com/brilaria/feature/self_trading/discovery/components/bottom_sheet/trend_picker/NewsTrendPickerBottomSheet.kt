/*
 * Shows a modal bottom sheet where the user picks one market trend (all, bullish, neutral or
 * bearish) for a given product type and applies it as a filter. The public composable owns a Hilt
 * view model, asks it to restore its state whenever visibility or type changes, and draws nothing
 * while hidden or without a type. The private Content is stateless: it reads the view model's
 * UiState and reports trend taps through setTrend. On apply, the sheet is hidden, the caller
 * receives the view model's current filter, and only then is the view model told to save.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.trend_picker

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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.core.domain.discovery.model.NewsTrend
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
fun NewsTrendPickerBottomSheet(
    type: ProductType?,
    showHideSheet: Boolean,
    onHide: () -> Unit,
    onSave: (filter: NewsTrendPickerFilter) -> Unit
) {
    // The view model comes from Hilt, so its selection survives recompositions and repeated
    // openings of the sheet.
    val viewModel = hiltViewModel<NewsTrendPickerViewModel>()
    // Keyed on both values, this reruns restore on each change, including when the sheet closes
    // and when type becomes null, because it sits before the early return.
    LaunchedEffect(showHideSheet, type) {
        viewModel.restore(type)
    }
    // Returning here after the effect keeps the restore call running while nothing is drawn.
    if (!showHideSheet || type == null) return
    // With partial expansion skipped, the sheet opens straight to its full height.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    // In apply, getFilter is read before save is called, so onSave gets the selection as it stood
    // when Apply was pressed.
    ForexBottomSheet(
        sheetState = bottomSheetState,
        onDismissRequest = onHide,
        showDragHandle = true,
        dragHandle = {},
        shape = RoundedCornerShape(
            topStart = 16.dp, topEnd =
                16.dp
        ),
        content = {
            Content(
                uiState = uiState,
                setTrend = viewModel::setTrend,
                apply = {
                    onHide()
                    onSave(viewModel.getFilter())
                    viewModel.save()
                }
            )
        }
    )
}

/**
 * Stateless body: all selection state comes in through uiState, and every change goes out through
 * setTrend or apply.
 */
@Composable
private fun Content(
    uiState: NewsTrendPickerViewModel.UiState,
    setTrend: (NewsTrend) -> Unit,
    apply: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.discovery_trend_picker_market_trend),
            modifier = Modifier.padding(top = 12.dp, bottom = 16.dp),
            color = forexColors.primaryOnLight,
            style = forexTypography.subtitle1SemiBold16,
        )
        // Each chip is selected only when enabledTrend equals its own trend, so at most one shows
        // as selected. The row wraps onto new lines when the chips do not fit the width.
        FlowRow(
            modifier = Modifier.padding(bottom = 28.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The ALL chip has no icon and takes its label from the core common strings rather
            // than the design system strings.
            CalendarFilterButton(
                selected = uiState.enabledTrend == NewsTrend.ALL,
                text = stringResource(id = com.brilaria.core.common.R.string.copy_rule_settings_all),
                onClick = {
                    setTrend(NewsTrend.ALL)
                }
            )
            CalendarFilterButton(
                selected = uiState.enabledTrend == NewsTrend.BULLISH,
                text = stringResource(id = R.string.discovery_trend_picker_bullish),
                iconRes = R.drawable.ic_analysis_trendline,
                onClick = {
                    setTrend(NewsTrend.BULLISH)
                }
            )
            CalendarFilterButton(
                selected = uiState.enabledTrend == NewsTrend.NEUTRAL,
                text = stringResource(id = R.string.discovery_trend_picker_neutral),
                iconRes = R.drawable.ic_neutral_trand,
                onClick = {
                    setTrend(NewsTrend.NEUTRAL)
                }
            )
            CalendarFilterButton(
                selected = uiState.enabledTrend == NewsTrend.BEARISH,
                text = stringResource(id = R.string.discovery_trend_picker_bearish),
                iconRes = R.drawable.ic_analysis_trendline_down,
                onClick = {
                    setTrend(NewsTrend.BEARISH)
                }
            )
        }
        // Whether Apply can be pressed depends on uiState.enableButton, which the view model sets;
        // this composable does not compute it.
        ForexButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            enabled = uiState.enableButton,
            text = UiText.StringResource(R.string.calendar_apply),
            onClick = apply
        )
    }
}

@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun Preview() {
    ForexTheme {
    }
}
