/*
 * Shows a modal bottom sheet where the user toggles low, medium and high volatility filters and
 * applies the selection. The public composable returns early while hidden. Otherwise it gets a
 * CalendarVolatilityPickerViewModel, collects its uiState and enableButtonState, and calls restore
 * whenever the sheet enters composition. A stateless content composable draws a header with a
 * clear action, three pill-shaped Filter chips and an apply button, and sends every interaction
 * back through callbacks. Applying hides the sheet, passes viewModel.filter() to onSave, and then
 * calls save.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.volatility_picker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.LaunchedEffect

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import com.brilaria.designsystem.component.sheet.DragHandle

@Composable
fun CalendarVolatilityPickerBottomSheet(
    visible: Boolean,
    onHide: () -> Unit,
    onSave: (filter: CalendarVolatilityPickerFilter) -> Unit
) {
    // Returning before any remember call drops the sheet state and the effect from composition
    // while hidden, so each new show starts with a fresh sheet state and runs restore again.
    if (!visible) return

    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val viewModel = viewModel<CalendarVolatilityPickerViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val enableButtonState by viewModel.enableButtonState.collectAsStateWithLifecycle()

    // Keyed on the view model, this effect runs once each time the sheet enters composition, that
    // is, every time visible turns true, and reloads the selection through restore.
    LaunchedEffect(key1 = viewModel) {
        viewModel.restore()
    }


    // The empty dragHandle lambda fills the slot with nothing, so no handle is drawn above the
    // content.
    ForexBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onHide,
        dragHandle = { },
        containerColor = forexColors.primarySurface,
    ) {
        CalendarVolatilityPickerBottomSheetContent(
            state = uiState,
            enableButtonState = enableButtonState,
            onLowStateChange = viewModel::setLow,
            onMediumStateChange = viewModel::setMedium,
            onHighStateChange = viewModel::setHigh,
            onClearClicked = viewModel::clearAll,
            onApplyButtonClicked = {
                onHide()
                onSave(
                    viewModel.filter()
                )
                viewModel.save()
            }
        )
    }
}


@Composable
private fun CalendarVolatilityPickerBottomSheetContent(
    state: CalendarVolatilityPickerViewModel.CalendarVolatilityPickerState,
    enableButtonState: Boolean,
    onLowStateChange: (value: Boolean) -> Unit,
    onMediumStateChange: (value: Boolean) -> Unit,
    onHighStateChange: (value: Boolean) -> Unit,
    onClearClicked: () -> Unit,
    onApplyButtonClicked: () -> Unit,
) {

    // Number of volatility levels currently selected
    val totalEnableFilter =
        listOf(state.enableLow, state.enableMedium, state.enableHigh).count { it }

    // The count sets the label: with low and high enabled and medium off, totalEnableFilter is 2,
    // giving the apply string followed by "(2)"; with none enabled, only the bare apply string
    // shows.
    val buttonText =
        if (totalEnableFilter == 0)
            stringResource(R.string.calendar_apply)
        else
            "${stringResource(R.string.calendar_apply)} ($totalEnableFilter)"


    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {


        Row(
            modifier = Modifier.padding(
                start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.calendar_volatility),
                modifier = Modifier.weight(1f),
                color = forexColors.primaryOnLight,
                style = forexTypography.subtitle1SemiBold16,
            )

            // Clear only calls clearAll on the view model; nothing reaches onSave until Apply is
            // pressed.
            TextButton(
                onClick = onClearClicked,
                content = {
                    Text(
                        text = stringResource(R.string.calendar_clear),
                        color = forexColors.primaryOnLight,
                        style = forexTypography.caption2Regular12,
                    )
                },
            )
        }


        Row(
            modifier = Modifier.padding(
                start = 16.dp, top = 0.dp, end = 16.dp, bottom = 28.dp
            ),
            verticalAlignment = Alignment.Top,
        ) {

            Filter(
                selected = state.enableLow,
                dotColor = forexColors.successButtonDefault,
                text = stringResource(R.string.calendar_low),
                onClick = { onLowStateChange(!state.enableLow) }
            )
            Spacer(Modifier.width(8.dp))
            Filter(
                selected = state.enableMedium,
                dotColor = forexColors.warning,
                text = stringResource(R.string.calendar_medium),
                onClick = { onMediumStateChange(!state.enableMedium) }
            )
            Spacer(Modifier.width(8.dp))
            Filter(
                selected = state.enableHigh,
                dotColor = forexColors.dangerousPrimaryButtonDefault,
                text = stringResource(R.string.calendar_high),
                onClick = { onHighStateChange(!state.enableHigh) }
            )
            // This trailing spacer leaves 8dp after the last chip as well as between chips.
            Spacer(Modifier.width(8.dp))
        }

        // The enabled flag comes from the view model's enableButtonState and does not depend on
        // totalEnableFilter computed above.
        ForexButton(
            enabled = enableButtonState,
            text = UiText.DynamicString(buttonText),
            onClick = onApplyButtonClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
        )
    }
}


@Composable
private fun Filter(
    selected: Boolean,
    dotColor: Color,
    text: String,
    onClick: () -> Unit,
) {
    // Clipping before background and clickable makes both the fill and the touch ripple follow the
    // 25dp rounded shape; padding applied last sits inside the clickable area, so the whole pill
    // responds to taps.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(25.dp))
            .background(if (selected) forexColors.primary else forexColors.secondarySurface)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The 13dp circular dot keeps its level colour whether or not the chip is selected; only
        // the pill background and text colour change.
        Box(
            modifier = Modifier
                .size(13.dp)
                .background(dotColor, CircleShape)
        )
        Spacer(modifier = Modifier.width(7.5.dp))
        // The text colour switches with the background: on-dark text over the primary fill when
        // selected, on-light text over secondarySurface otherwise.
        Text(
            text = text,
            color = if (selected) forexColors.primaryOnDark else forexColors.primaryOnLight,
            style = forexTypography.body2Medium12,
        )
    }
}

@Composable
@Preview
private fun Preview() {
    ForexTheme {

    }
}

/**
 * The preview state sets low and high to true and leaves medium at the state's constructor
 * default, so at least two chips render as selected.
 */
@Composable
private fun CalendarVolatilityPickerSheetPreview() {
    val state = CalendarVolatilityPickerViewModel.CalendarVolatilityPickerState(
        enableLow = true,
        enableHigh = true,
    )

    CalendarVolatilityPickerBottomSheetContent(
        state = state,
        enableButtonState = true,
        onLowStateChange = {},
        onMediumStateChange = {},
        onHighStateChange = {},
        onClearClicked = {},
        onApplyButtonClicked = {},
    )
}

/**
 * Builds a DragHandle with 8dp of top padding and 12dp of bottom padding.
 */
private val dragHandle: @Composable () -> Unit = {
    DragHandle(
        paddings = PaddingValues(
            top = 8.dp,
            bottom = 12.dp
        )
    )
}

/**
 * A RowScope text lambda that shows the copy_rule_settings_clear string from the core common
 * resources in the title3Medium16 style.
 */
private val actionButton: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(com.brilaria.core.common.R.string.copy_rule_settings_clear),
        style = forexTypography.title3Medium16,
        color = forexColors.facebookButtonPressed
    )
}
