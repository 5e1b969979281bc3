/*
 * A full-height modal bottom sheet lets the user pick countries grouped into five regions and
 * return them as a CalendarCountryPickerFilter. The public composable gets a
 * CalendarCountryPickerViewModel, collects its UI state and button-enable flows, calls restore
 * when it appears, and passes the state plus view-model method references into a stateless content
 * composable. Chip clicks go from CountryChip through CountriesBlock to the region's update method
 * on the view model. Apply hides the sheet, reports model.filter() to the caller and then calls
 * save. The content stacks a header, a scrolling list of region blocks, a divider and an apply
 * button that shows how many countries are selected.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.country_picker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography

@Composable
fun CalendarCountryPickerBottomSheet(
    visible: Boolean,
    onHide: () -> Unit,
    onSave: (CalendarCountryPickerFilter) -> Unit
) {
    // Returning before viewModel, remember and LaunchedEffect means nothing below is composed
    // while hidden, so the effect leaves composition on hide and starts again on each show.
    if (!visible) return
    // viewModel() takes the instance from the nearest ViewModelStoreOwner rather than from this
    // sheet, so the same model can be handed back across hide and show.
    val model: CalendarCountryPickerViewModel = viewModel()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // sheet recomposes from these two flows only in that range.
    val state by model.uiState.collectAsStateWithLifecycle()
    val enable by model.enableButtonState.collectAsStateWithLifecycle()

    // Skipping the partially expanded state makes the sheet open straight to full height, which
    // matches the fillMaxSize modifier below.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on model, so restore runs once each time this block enters composition with that
    // instance, not on every recomposition.
    LaunchedEffect(model) { model.restore() }

    // A swipe or scrim tap reaches onDismissRequest and calls only onHide; onSave and model.save
    // are never called on that path.
    ForexBottomSheet(
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        onDismissRequest = onHide,
        dragHandle = {}
    ) {
        // In onApply the order is onHide, then onSave with the current model.filter(), then
        // model.save, so the caller gets the filter before the model saves.
        CalendarCountryPickerBottomSheetContent(
            state = state,
            enableButton = enable,
            onEuropeCountryClick = model::updateEuropeCountry,
            onAsiaCountryClick = model::updateAsiaCountry,
            onAmericasCountryClick = model::updateAmericasCountry,
            onOceaniaCountryClick = model::updateOceaniaCountry,
            onAfricaCountryClick = model::updateAfricaCountry,
            onClearAll = model::clearAllCountries,
            onApply = {
                onHide()
                onSave(model.filter())
                model.save()
            }
        )
    }
}

@Composable
private fun CalendarCountryPickerBottomSheetContent(
    state: CalendarCountryPickerViewModel.CalendarCountryPickerState,
    enableButton: Boolean,
    onEuropeCountryClick: (CalendarCountryPickerCountry) -> Unit,
    onAsiaCountryClick: (CalendarCountryPickerCountry) -> Unit,
    onAmericasCountryClick: (CalendarCountryPickerCountry) -> Unit,
    onOceaniaCountryClick: (CalendarCountryPickerCountry) -> Unit,
    onAfricaCountryClick: (CalendarCountryPickerCountry) -> Unit,
    onClearAll: () -> Unit,
    onApply: () -> Unit
) {
    // With no selection the label is the plain apply string; with, for example, 3 selected it
    // becomes that string followed by " (3)".
    val applyText = if (state.selectedCountriesCount == 0) {
        stringResource(R.string.calendar_apply)
    } else {
        stringResource(R.string.calendar_apply) + " (${state.selectedCountriesCount})"
    }
    Column {
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.discovery_country_picker_select_countries),
                modifier = Modifier.weight(1f),
                color = forexColors.primaryOnLight,
                style = forexTypography.title3SemiBold16,
            )
            TextButton(
                onClick = onClearAll,
                contentPadding = PaddingValues(start = 12.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
            ) {

            }
        }
        // weight(1f) gives this scrolling list all the height left between the header and the
        // bottom button, so the divider and button stay in place while regions scroll.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // Each region passes the result of reselect() on the tapped country to its update
            // method, not the country object as it was drawn.
            CountriesBlock(
                title = stringResource(R.string.discovery_country_picker_europe),
                countries = state.europeCountries,
                onClick = { onEuropeCountryClick(it.reselect()) }
            )
            CountriesBlock(
                title = stringResource(R.string.discovery_country_picker_asia),
                countries = state.asiaCountries,
                onClick = { onAsiaCountryClick(it.reselect()) }
            )
            CountriesBlock(
                title = stringResource(R.string.discovery_country_picker_americas),
                countries = state.americasCountries,
                onClick = { onAmericasCountryClick(it.reselect()) }
            )
            CountriesBlock(
                title = stringResource(R.string.discovery_country_picker_oceania),
                countries = state.oceaniaCountries,
                onClick = { onOceaniaCountryClick(it.reselect()) }
            )
            // Africa is the last block, so it overrides the default 8dp bottom padding with zero
            // to avoid extra space above the divider.
            CountriesBlock(
                title = stringResource(R.string.discovery_country_picker_africa),
                values = PaddingValues(0.dp),
                countries = state.africaCountries,
                onClick = { onAfricaCountryClick(it.reselect()) }
            )
        }

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            color = forexColors.borderOnBackgroundPrimary
        )
        ForexButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 16.dp),
            enabled = enableButton,
            text = UiText.DynamicString(applyText),
            onClick = onApply
        )
    }
}

/**
 * Renders one region: a title, then the chips in a FlowRow that wraps onto new lines with 8dp gaps
 * both ways; values sets the padding around the whole block.
 */
@Composable
private fun CountriesBlock(
    title: String,
    countries: List<CalendarCountryPickerCountry>,
    values: PaddingValues = PaddingValues(bottom = 8.dp),
    onClick: (CalendarCountryPickerCountry) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(values)
    ) {
        Text(
            text = title,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            color = forexColors.primaryOnLight,
            style = forexTypography.title2SemiBold18,
        )

        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each chip gets its own lambda that captures its country, so CountryChip can take a
            // plain () -> Unit.
            countries.forEach { CountryChip(it, onClick = { onClick(it) }) }
        }
    }
}

@Composable
private fun CountryChip(
    country: CalendarCountryPickerCountry,
    onClick: () -> Unit
) {
    // Modifier order matters: clip comes before background so the fill is rounded, clickable
    // follows clip so the ripple stays inside the corners, and padding comes last so the whole
    // padded chip is tappable.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(if (country.selected) forexColors.primary else forexColors.secondarySurface)
            .clickable(onClick = onClick)
            .padding(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The flag is cropped into a 14dp circle, and its content description repeats the country
        // name.
        Image(
            painter = painterResource(country.flagRes),
            contentDescription = country.name.asString(),
            modifier = Modifier
                .clip(CircleShape)
                .size(14.dp),
            contentScale = ContentScale.Crop
        )
        Text(
            text = country.name.asString(),
            modifier = Modifier.padding(start = 4.5.dp),
            color = if (country.selected) {
                forexColors.primaryOnDark
            } else {
                forexColors.primaryOnLight
            },
            style = forexTypography.body2Medium12
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview sets visible to true so the sheet body is composed, and it uses no-op callbacks.
    ForexTheme {
        CalendarCountryPickerBottomSheet(visible = true, onHide = {}, onSave = {})
    }
}
