/*
 * Shows a bottom sheet where the user picks a chart representation, a time frame and whether open
 * positions are shown, and hands the three choices to onSave. The outer composable wraps
 * ForexBottomSheet and passes the starting values into the content composable. The content copies
 * them into local Compose state, turning the domain ChartType and Resolution into the UI enums
 * ChartRepresentationType and TimeFramePeriod, and turns them back through their type and
 * resolution fields when Save is pressed. Each option is drawn by SelectableButton, and cancelling
 * or dismissing goes through onHide without reporting anything.
 */
package com.brilaria.feature.self_trading.trading_chart.screen.components.bottomsheets

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.chart.model.ChartConstants.ChartType
import com.brilaria.core.domain.chart.model.ChartConstants.Resolution
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexSwitch
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography
import com.brilaria.feature.self_trading.trading_chart.model.ChartRepresentationType
import com.brilaria.feature.self_trading.trading_chart.model.TimeFramePeriod

/**
 * Entry point for the settings sheet: dismissing the sheet and the Cancel button both call onHide,
 * while Save calls onSave with the edited choices.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TradingViewSettingsBottomSheet(
    sheetState: SheetState,
    onHide: () -> Unit,
    selectedChartType: ChartType,
    selectedTimeFrame: Resolution,
    isShowPositionsEnabled: Boolean,
    onSave: (ChartType, Resolution, Boolean) -> Unit,
) {
    // Captured once so that later changes of the inputs don't reset the sheet's selection
    val initiallySelectedChartType = remember {
        selectedChartType
    }
    val initiallySelectedTimeFrame = remember {
        selectedTimeFrame
    }
    ForexBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onHide,
    ) {
        // The content seeds its own mutable state from these values, so the user's taps stay
        // inside the sheet until Save is pressed; the positions flag is passed straight through
        // but is likewise remembered only once inside the content.
        TradingViewSettingsContent(
            type = initiallySelectedChartType,
            resolution = initiallySelectedTimeFrame,
            isShowPositionsEnabled = isShowPositionsEnabled,
            onSave = onSave,
            onHide = onHide
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun TradingViewSettingsContent(
    type: ChartType,
    resolution: Resolution,
    isShowPositionsEnabled: Boolean,
    onSave: (ChartType, Resolution, Boolean) -> Unit,
    onHide: () -> Unit,
) {
    // Every enum entry becomes one chip, in declaration order, and the array is built once per
    // composition lifetime rather than on each recomposition.
    val chartTypes = remember { ChartRepresentationType.entries.toTypedArray() }
    val periods = remember { TimeFramePeriod.entries.toTypedArray() }

    // Selection state is keyed to nothing, so a recomposition with a different type or resolution
    // argument keeps whatever the user has already tapped.
    val selectedChartType = remember { mutableStateOf(ChartRepresentationType.fromChartType(type)) }
    val selectedTimeFrame =
        remember { mutableStateOf(TimeFramePeriod.fromResolution(resolution)) }
    val isShowPositionsEnabledState = remember { mutableStateOf(isShowPositionsEnabled) }

    // Vertical scroll keeps the Save and Cancel row reachable when the chips wrap onto many lines
    // on a short screen.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(R.string.chart_settings_chart_type),
            style = forexTypography.subtitle2Medium14.copy(
                color = forexColors.primaryOnLight
            ),
            modifier = Modifier.padding(16.dp)
        )
        // FlowRow wraps chips onto new lines with 8dp gaps both ways, and Visible overflow lays
        // out every chip instead of clipping or collapsing extra ones.
        FlowRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            overflow = FlowRowOverflow.Visible
        ) {
            // A chip counts as selected by equality with the current state value, so exactly one
            // chart type is highlighted whenever the mapped value matches an entry.
            chartTypes.forEach { item ->
                SelectableButton(
                    text = item.title.asString(),
                    selected = item == selectedChartType.value,
                    icon = item.icon,
                    onClick = {
                        selectedChartType.value = item
                    }
                )
            }
        }
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        Text(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.chart_settings_timeframe),
            style = forexTypography.subtitle2Medium14.copy(
                color = forexColors.primaryOnLight
            ),
        )
        FlowRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            overflow = FlowRowOverflow.Visible
        ) {
            // Time frame chips pass no icon, so SelectableButton skips the icon slot and shows
            // text only.
            periods.forEach { item ->
                SelectableButton(
                    text = item.title.asString(),
                    selected = item == selectedTimeFrame.value,
                    onClick = {
                        selectedTimeFrame.value = item
                    }
                )
            }
        }
        Spacer(
            modifier = Modifier.height(24.dp)
        )
        // The first horizontal padding sets the 16dp outer margin, the rounded background is drawn
        // inside it, and the second padding then insets the label and switch within that
        // background.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(forexColors.secondarySurface, RoundedCornerShape(20.dp))
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.chart_settings_show_positions),
                style = forexTypography.subtitle2Medium14.copy(
                    color = forexColors.primaryOnLight
                )
            )
            // Toggling updates only local state; the new flag reaches the caller only through
            // Save.
            ForexSwitch(
                checked = isShowPositionsEnabledState.value,
                onCheckedChange = { isShowPositionsEnabledState.value = it }
            )
        }
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons take weight 1f, so they split the row width equally after the 8dp
            // spacer is taken out.
            ForexButton(
                modifier = Modifier.weight(1f),
                text = UiText.StringResource(R.string.general_cancel),
                variant = ColorVariant.SECONDARY,
                onClick = onHide
            )
            Spacer(
                modifier = Modifier.width(8.dp)
            )
            // Save only reports the three current values and does not call onHide, so closing the
            // sheet after saving is left to the onSave handler.
            ForexButton(
                modifier = Modifier.weight(1f),
                text = UiText.StringResource(R.string.general_save),
                onClick = {
                    onSave(
                        selectedChartType.value.type,
                        selectedTimeFrame.value.resolution,
                        isShowPositionsEnabledState.value
                    )
                }
            )
        }

    }
}

/**
 * A pill-shaped chip whose colours flip between the primary and the secondary surface style
 * depending on selected, with an optional leading icon given as a drawable resource id.
 */
@Composable
private fun SelectableButton(
    text: String,
    selected: Boolean,
    icon: Int? = null,
    onClick: () -> Unit
) {
    // AnimatedContent animates between the old and new look whenever selected changes; the
    // lambda's selected parameter shadows the argument, so each animated frame draws the colours
    // of the state it represents.
    AnimatedContent(targetState = selected) { selected ->
        val backgroundColor =
            if (selected) forexColors.primary else forexColors.secondarySurface
        val contentColor =
            if (selected) forexColors.primaryOnDark else forexColors.primaryOnLight
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(25.dp)
                )
                .padding(
                    vertical = 12.dp,
                    horizontal = 14.dp
                )
                .noIndicationClickable {
                    // Clicks go through noIndicationClickable, so no ripple is shown and the
                    // colour change is the only visual feedback.
                    onClick()
                }
        ) {
            // A null icon leaves out both the Icon and its 6dp end padding, so text-only chips
            // stay centred.
            if (icon != null) {
                Icon(
                    modifier = Modifier.padding(end = 6.dp),
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    tint = contentColor
                )
            }
            Text(
                text = text,
                style = forexTypography.body1Medium14.copy(
                    color = contentColor
                )
            )
        }
    }
}

/**
 * Preview builds a SheetState directly, starting Expanded with zero thresholds and every value
 * change accepted, so the sheet appears open without any user interaction.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun TradingViewSettingsBottomSheetPreview() {
    ForexTheme {
        // The sample starts on a candle chart at a one-minute resolution with positions shown, and
        // onSave ignores its arguments.
        TradingViewSettingsBottomSheet(
            sheetState = SheetState(
                initialValue = SheetValue.Expanded,
                skipPartiallyExpanded = false,
                positionalThreshold = { 0f },
                velocityThreshold = { 0f },
                confirmValueChange = { true }
            ),
            onHide = {},
            selectedChartType = ChartType.CANDLE,
            selectedTimeFrame = Resolution.MINUTES_1,
            isShowPositionsEnabled = true,
            onSave = { _, _, _ -> }
        )
    }
}
