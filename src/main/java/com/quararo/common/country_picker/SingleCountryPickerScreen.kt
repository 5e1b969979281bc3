/*
 * Shows a single-choice country list with a title and a search field, driven by
 * CountryPickerViewModel, which is built through its Hilt factory with the preselected country id.
 * The view model's uiState supplies the search query and the country rows. Search edits, clear and
 * cancel go to the view model. Focus on the search field, tracked through focusInteractionSource,
 * decides whether the cancel button shows. A click on a loaded country first records the choice in
 * the view model, then passes the resulting CountryPickerResult to onCountryClick.
 */
package com.quararo.common.country_picker

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.quararo.common.country_picker.component.CountryListItem
import com.quararo.common.country_picker.component.CountryShimmerItem
import com.quararo.common.country_picker.model.CountryItem
import com.quararo.common.country_picker.model.CountryItem.Companion.toCountryUiModel
import com.quararo.common.country_picker.model.CountryPickerResult
import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.search.ForexSearchWithCancel
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The default viewModel reads selectedCountryId from the earlier parameter, so the preselected id
 * only reaches the view model when the view model is created here rather than passed in.
 */
@Composable
fun SingleCountryPickerScreen(
    modifier: Modifier = Modifier,
    selectedCountryId: String? = null,
    withPhoneCode: Boolean = false,
    viewModel: CountryPickerViewModel = hiltViewModel<CountryPickerViewModel, CountryPickerViewModel.Factory>(
        creationCallback = { factory -> factory.create(selectedCountryId) }
    ),
    focusManager: FocusManager = LocalFocusManager.current,
    onCountryClick: (CountryPickerResult) -> Unit = {},
    focusInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Collected with the lifecycle, so the screen recomposes whenever uiState emits while it is at
    // least started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val interactionSource = remember { MutableInteractionSource() }
    // The same source is handed to the search field below, so this flips to true when the field
    // gains focus and back to false when it loses it.
    val isFocused = focusInteractionSource.collectIsFocusedAsState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.country_picker_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = ForexTheme.typography.title3SemiBold16.copy(
                color = ForexTheme.colors.primaryOnLight
            ),
        )
        // On cancel, focus is cleared before the view model is told, which makes isFocused false
        // and hides the cancel button again.
        ForexSearchWithCancel(
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
            showCancel = isFocused.value,
            value = state.searchQuery,
            onValueChange = viewModel::onSearchQueryChange,
            onClearClick = viewModel::onSearchClear,
            onCancelClick = {
                focusManager.clearFocus()
                viewModel.onSearchCancel()
            },
            placeholder = UiText.StringResource(R.string.leaders_search_filters_country_picker_title),
            cancelText = UiText.StringResource(R.string.copy_rules_delete_alert_cancel_button_title),
            interactionSource = focusInteractionSource,
        )
        // weight(1f) lets the list take all the height the Column has left below the title and
        // search field.
        LazyColumn(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .weight(1f)
        ) {
            // Keys come from each item's hashCode, which lets animateItem track a loaded row when
            // the list changes.
            items(
                count = state.countries.size,
                key = { index -> state.countries[index].hashCode() }
            ) { index ->
                val item = state.countries[index]
                // An 8dp spacer sits above every row, and the trailing item at the end adds the
                // same gap below the last one.
                Spacer(modifier = Modifier.height(8.dp))
                when (item) {
                    is CountryItem.CountryPlaceholderItem -> {
                        // Only the placeholder whose id is 0 is drawn in the selected style.
                        CountryShimmerItem(
                            isSelected = item.id == 0,
                        )
                    }

                    is CountryItem.CountryLoadedItem -> {
                        // The selection is updated before getResult is read, so the result passed
                        // to onCountryClick already holds this country.
                        CountryListItem(
                            modifier = Modifier.animateItem(),
                            item = item.toCountryUiModel(),
                            showPhoneCode = withPhoneCode,
                            onClick = {
                                viewModel.onCountrySingleSelectedChange(
                                    item.country.id,
                                    withPhoneCode
                                )
                                onCountryClick(viewModel.getResult())
                            },
                        )
                    }
                }
            }
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
