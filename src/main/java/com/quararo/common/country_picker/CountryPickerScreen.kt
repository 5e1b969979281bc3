/*
 * Country picker screen. CountryPickerRoute collects the view model's uiState in a lifecycle-aware
 * way and passes it, with callbacks for tab, search and selection events, into the stateless
 * CountryPickerScreen. One MutableInteractionSource is shared between them: the search field
 * reports focus into it, and the route reads that focus back to decide whether the cancel button
 * shows. The list shows shimmer rows for placeholder entries and clickable rows for loaded ones.
 * Apply asks the view model for its current result through getResult() and hands it to
 * setResultAndGoBack.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.quararo.common.country_picker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quararo.common.country_picker.component.CountryListItem
import com.quararo.common.country_picker.component.CountryShimmerItem
import com.quararo.common.country_picker.model.CountryItem
import com.quararo.common.country_picker.model.CountryItem.Companion.toCountryUiModel
import com.quararo.common.country_picker.model.CountryPickerResult
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.search.ForexSearchWithCancel
import com.brilaria.designsystem.component.tab.ForexTabRow
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.core.common.R

/**
 * The view model comes from Hilt through an assisted factory whose create() takes no arguments.
 * setResultAndGoBack defaults to a no-op, so without it Apply still calls getResult() but nothing
 * is delivered.
 */
@Composable
fun CountryPickerRoute(
    model: CountryPickerViewModel = hiltViewModel<CountryPickerViewModel, CountryPickerViewModel.Factory>(
        creationCallback = { factory -> factory.create() }
    ),
    onBack: () -> Unit,
    setResultAndGoBack: (CountryPickerResult) -> Unit = {},
    focusManager: FocusManager = LocalFocusManager.current
) {

    val uiState by model.uiState.collectAsStateWithLifecycle()
    // The interaction source is remembered so the same instance survives recomposition. It is
    // passed down as source, and the focus state below is derived from the field that uses it.
    val searchInteractionSource = remember { MutableInteractionSource() }
    val isSearchExpanded by searchInteractionSource.collectIsFocusedAsState()



    // Only the top scaffold padding is applied, because the bottom area is sized by the Box at the
    // end of the screen. On cancel, focus is cleared before model.onSearchCancel(). This flips
    // isSearchExpanded to false, which hides the cancel button.
    Scaffold(
        topBar = {
            ForexAppBar(
                title = UiText.StringResource(
                    R.string.leaders_search_filters_country_picker_title
                ),
                onNavigateClicked = onBack
            )
        },
        containerColor = ForexTheme.colors.primaryBackground
    ) { paddings ->
        CountryPickerScreen(
            modifier = Modifier.padding(top = paddings.calculateTopPadding()),
            state = uiState,
            onTabSelected = model::onTabSelected,
            isSearchExpanded = isSearchExpanded,
            onSearchQueryChange = model::onSearchQueryChange,
            onSearchCancel = {
                focusManager.clearFocus()
                model.onSearchCancel()
            },
            onSearchClear = model::onSearchClear,
            onCountrySelectedChange = model::onCountrySelectedChange,
            onApply = {
                setResultAndGoBack(model.getResult())
            },
            source = searchInteractionSource
        )
    }

}

/**
 * Stateless: every parameter has a default, so the preview can call it with no arguments. State
 * flows in and events flow out through the lambdas.
 */
@Composable
fun CountryPickerScreen(
    modifier: Modifier = Modifier,
    state: CountryPickerViewModel.CountryPickerState = CountryPickerViewModel.CountryPickerState(),
    onTabSelected: (Int) -> Unit = {},
    onSearchQueryChange: (String) -> Unit = {},
    onSearchCancel: () -> Unit = {},
    onSearchClear: () -> Unit = {},
    isSearchExpanded: Boolean = false,
    onCountrySelectedChange: (Int) -> Unit = {},
    onApply: () -> Unit = {},
    source: MutableInteractionSource = remember { MutableInteractionSource() }
) {

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The selected index comes from state.selectedTab, so a tap only sticks once the view
        // model updates the state.
        ForexTabRow(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            items = state.tabs,
            selectedIndex = state.selectedTab,
            onItemSelected = onTabSelected
        )

        // Cancel visibility follows field focus, not whether the query is empty. Clear and cancel
        // are separate callbacks.
        ForexSearchWithCancel(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp
            ),
            showCancel = isSearchExpanded,
            value = state.searchQuery,
            onValueChange = onSearchQueryChange,
            onClearClick = onSearchClear,
            onCancelClick = onSearchCancel,
            placeholder = UiText.StringResource(R.string.leaders_search_filters_country_picker_title),
            cancelText = UiText.StringResource(R.string.copy_rules_delete_alert_cancel_button_title),
            interactionSource = source,
            backgroundColor = ForexTheme.colors.primarySurface
        )



        // weight(1f) makes the list take all height left between the search field and the bottom
        // Box. This keeps the Apply button pinned to the bottom.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f)
        ) {
            // This leading 8dp plus each row's own 8dp spacer gives 16dp above the first row.
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Keys are each entry's hashCode, and animateItem uses these keys to track rows across
            // updates.
            items(
                count = state.countries.size,
                key = { state.countries[it].hashCode() }
            ) { index ->
                val country = state.countries[index]
                // An 8dp gap is placed above every row, whether it is a placeholder or a loaded
                // row.
                Spacer(modifier = Modifier.height(8.dp))
                when (country) {
                    is CountryItem.CountryPlaceholderItem -> {
                        // A placeholder is drawn in its selected style only when its id is 0.
                        CountryShimmerItem(isSelected = country.id == 0)
                    }

                    is CountryItem.CountryLoadedItem -> {
                        // The click reports the country's own id (country.country.id), not the
                        // list index, to the view model.
                        CountryListItem(
                            modifier = Modifier.animateItem(),
                            item = country.toCountryUiModel(),
                            backgroundColor = ForexTheme.colors.primarySurface,
                            onClick = {
                                onCountrySelectedChange(country.country.id)
                            }
                        )
                    }
                }
            }

            // The trailing 8dp separates the last row from the button area.
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }

        }

        // WindowInsets(Int…) values are pixels, and windowInsetsBottomHeight reads only the bottom
        // value. The Box is therefore 380px tall whatever the device's real insets, and top is
        // unused.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(ForexTheme.colors.primaryBackground)
                .windowInsetsBottomHeight(
                    insets = WindowInsets(
                        top = 380,
                        bottom = 380
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Apply runs onApply; the route turns that into delivering getResult().
            ForexButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 12.dp),
                text = UiText.StringResource(R.string.leaders_search_filters_country_picker_apply_button_title),
                onClick = onApply
            )
        }


    }
}


@Composable
@Preview
private fun Preview() {
    // The theme wrapper is needed because the screen reads ForexTheme.colors.
    ForexTheme {
        CountryPickerScreen()
    }
}
