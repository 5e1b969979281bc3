/*
 * Shows the profile part of the copy-trading leaders filter as one scrolling column of settings
 * rows, driven by the shared FilterViewModel. ProfileFilterRoute collects the view model's uiState
 * and passes each field and handler to the stateless ProfileFilterScreen. User edits go back to
 * the view model, which emits a new FilterState, and that new state recomposes the screen. Option
 * rows report the tapped index as an Int. Range rows report raw text strings, with min and max
 * routed through one view model method per range.
 */
package com.brilaria.feature.copy_trading.leaders.filters.advanced.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexMultipleOptionSettingsItem
import com.brilaria.designsystem.component.ForexOptionSettingsItem
import com.brilaria.designsystem.component.ForexSelectSettingsItem
import com.brilaria.designsystem.component.ForexSwitchSettingsItem
import com.brilaria.designsystem.component.input.ForexRangeSettingsItem
import com.brilaria.feature.copy_trading.leaders.filters.FilterViewModel

@Composable
fun ProfileFilterRoute(
    commonVm: FilterViewModel,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so no
    // state is gathered while the screen is in the background.
    val state by commonVm.uiState.collectAsStateWithLifecycle()
    // Each min or max lambda passes just one named argument, so the other bound falls back to that
    // parameter's default in the view model method. One text field can therefore change without
    // resending the other bound.
    ProfileFilterScreen(
        state = state,
        onAccountTypeSelected = commonVm::onAccountTypeOptionSelected,
        onCurrencySelected = commonVm::onCurrencyOptionSelected,
        onAvgTradeTimeSelected = commonVm::onAvgTradeTimeOptionSelected,
        onTradingMethodSelected = commonVm::onTradingMethodOptionSelected,
        onCountryPickerClick = commonVm::onCountryPicker,
        onRequirePhotoChange = commonVm::onProfileRequirePhotoChange,
        onRequireReviewsChange = commonVm::onProfileRequireReviewsChange,
        onAccountAgeSelected = commonVm::onAccountAgeOptionSelected,
        onEquityMinChange = { commonVm.onProfileEquityChange(min = it) },
        onEquityMaxChange = { commonVm.onProfileEquityChange(max = it) },
        onActiveFollowersMinChange = { commonVm.onProfileActiveFollowersChange(min = it) },
        onActiveFollowersMaxChange = { commonVm.onProfileActiveFollowersChange(max = it) },
        onTradingDaysMinChange = { commonVm.onProfileTradingDaysChange(min = it) },
        onTradingDaysMaxChange = { commonVm.onProfileTradingDaysChange(max = it) },
    )
}

/**
 * Every parameter has a default: a fresh FilterState and no-op handlers. This lets Preview render
 * the screen with no view model. Each handler receives exactly what its row reports, which is an
 * index, a Boolean or text.
 */
@Composable
private fun ProfileFilterScreen(
    modifier: Modifier = Modifier,
    state: FilterViewModel.FilterState = FilterViewModel.FilterState(),
    onAccountTypeSelected: (Int) -> Unit = {},
    onCurrencySelected: (Int) -> Unit = {},
    onAvgTradeTimeSelected: (Int) -> Unit = {},
    onTradingMethodSelected: (Int) -> Unit = {},
    onCountryPickerClick: () -> Unit = {},
    onEquityMinChange: (String) -> Unit = {},
    onEquityMaxChange: (String) -> Unit = {},
    onActiveFollowersMinChange: (String) -> Unit = {},
    onActiveFollowersMaxChange: (String) -> Unit = {},
    onRequirePhotoChange: (Boolean) -> Unit = {},
    onRequireReviewsChange: (Boolean) -> Unit = {},
    onTradingDaysMinChange: (String) -> Unit = {},
    onTradingDaysMaxChange: (String) -> Unit = {},
    onAccountAgeSelected: (Int) -> Unit = {},
) {
    // Padding comes before verticalScroll in the chain. The 16dp side margins and 8dp top margin
    // stay fixed, and the rows scroll inside them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp,
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This gap adds to the 8dp top padding, so the first row sits 24dp below the top edge.
        Spacer(Modifier.height(16.dp))

        // This is the only single-choice row and the only clipped row, with 20dp rounded corners
        // and no top padding. Its labels are the displayText of each accountAgeItems entry, in
        // list order. The reported index therefore lines up with that list.
        ForexOptionSettingsItem(
            modifier = Modifier.clip(RoundedCornerShape(20.dp)),
            text = UiText.StringResource(R.string.leaders_details_accounts_age_title),
            options = state.accountAgeItems.map { it.displayText },
            selectedOption = state.selectedAccountAge,
            onOptionSelected = onAccountAgeSelected,
        )

        // Several account types can be selected. The row gets the current selection from state and
        // reports each tapped index, and the view model works out the new selection.
        ForexMultipleOptionSettingsItem(
            modifier = Modifier.padding(top = 8.dp),
            text = UiText.StringResource(R.string.leaders_search_filters_account_type_title),
            options = state.accountTypeItems.map { it.displayText },
            selectedOptions = state.selectedAccountTypes,
            onOptionSelected = onAccountTypeSelected,
        )

        // Uses the same multi-select pattern as account type, over currencyItems and
        // selectedCurrencyTypes.
        ForexMultipleOptionSettingsItem(
            modifier = Modifier.padding(top = 8.dp),
            text = UiText.StringResource(R.string.leaders_search_filters_currency_title),
            options = state.currencyItems.map { it.displayText },
            selectedOptions = state.selectedCurrencyTypes,
            onOptionSelected = onCurrencySelected,
        )

        // Uses the same multi-select pattern, over avgTradeTimeItems and selectedAvgTradeTimes.
        ForexMultipleOptionSettingsItem(
            modifier = Modifier.padding(top = 8.dp),
            text = UiText.StringResource(R.string.leaders_search_filters_average_trade_time_title),
            options = state.avgTradeTimeItems.map { it.displayText },
            selectedOptions = state.selectedAvgTradeTimes,
            onOptionSelected = onAvgTradeTimeSelected,
        )

        // Uses the same multi-select pattern, over tradingMethodItems and selectedTradingMethods.
        ForexMultipleOptionSettingsItem(
            modifier = Modifier.padding(top = 8.dp),
            text = UiText.StringResource(R.string.leaders_search_filters_trading_method_title),
            options = state.tradingMethodItems.map { it.displayText },
            selectedOptions = state.selectedTradingMethods,
            onOptionSelected = onTradingMethodSelected,
        )

        // The row shows only countriesAmount, resolved to text with asString(). A tap does not
        // change any value here; it calls onCountryPicker on the view model.
        ForexSelectSettingsItem(
            modifier = Modifier.padding(top = 8.dp),
            title = UiText.StringResource(R.string.leaders_search_filters_country_title),
            value = state.countriesAmount.asString(),
            onClick = onCountryPickerClick,
        )

        // The checked state comes from profileRequirePhoto, and each toggle sends the new Boolean
        // straight to onProfileRequirePhotoChange.
        ForexSwitchSettingsItem(
            modifier = Modifier.padding(top = 8.dp),
            text = UiText.StringResource(R.string.leaders_search_filters_only_leaders_with_photo_title),
            checked = state.profileRequirePhoto,
            onCheckedChange = onRequirePhotoChange,
        )

        // Same as the photo switch, bound to profileRequireReviews and
        // onProfileRequireReviewsChange.
        ForexSwitchSettingsItem(
            modifier = Modifier.padding(top = 8.dp),
            text = UiText.StringResource(R.string.leaders_search_filters_only_leaders_with_reviews_title),
            checked = state.profileRequireReviews,
            onCheckedChange = onRequireReviewsChange,
        )

        // valueMaxLength = 2 limits each bound to two characters, so "99" fits but "100" cannot be
        // typed. The number keyboard is requested, but the handlers still receive plain strings.
        // The unit label is the days placeholder resource.
        ForexRangeSettingsItem(
            modifier = Modifier.padding(top = 8.dp),
            title = UiText.StringResource(R.string.leaders_search_filters_trading_days_title),
            minValue = state.profileTradingDays.min,
            maxValue = state.profileTradingDays.max,
            onMinChange = onTradingDaysMinChange,
            onMaxChange = onTradingDaysMaxChange,
            keyboardType = KeyboardType.Number,
            valueMaxLength = 2,
            minHint = UiText.StringResource(R.string.leaders_search_filters_min_title),
            maxHint = UiText.StringResource(R.string.leaders_search_filters_max_title),
            inputSymbol = UiText.StringResource(R.string.leaders_search_filters_days_placeholder),
        )

        // Six characters allow up to "999999". The unit label comes from
        // state.currentCurrencySymbol, so the shown symbol follows whatever currency the view
        // model reports.
        ForexRangeSettingsItem(
            modifier = Modifier.padding(top = 8.dp),
            title = UiText.StringResource(R.string.leaders_search_filters_equity_title),
            minValue = state.profileEquity.min,
            maxValue = state.profileEquity.max,
            onMinChange = onEquityMinChange,
            onMaxChange = onEquityMaxChange,
            keyboardType = KeyboardType.Number,
            valueMaxLength = 6,
            minHint = UiText.StringResource(R.string.leaders_search_filters_min_title),
            maxHint = UiText.StringResource(R.string.leaders_search_filters_max_title),
            inputSymbol = state.currentCurrencySymbol,
        )

        // This is the last row, so it alone adds 24dp of bottom padding to keep space below the
        // column's end. It passes no inputSymbol, so the follower counts get no unit label from
        // this screen.
        ForexRangeSettingsItem(
            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
            title = UiText.StringResource(R.string.leaders_search_filters_active_followers_title),
            minValue = state.profileActiveFollowers.min,
            maxValue = state.profileActiveFollowers.max,
            onMinChange = onActiveFollowersMinChange,
            onMaxChange = onActiveFollowersMaxChange,
            keyboardType = KeyboardType.Number,
            valueMaxLength = 6,
            minHint = UiText.StringResource(R.string.leaders_search_filters_min_title),
            maxHint = UiText.StringResource(R.string.leaders_search_filters_max_title),
        )
    }
}

/**
 * Renders ProfileFilterScreen with all defaults: an empty FilterState and handlers that do
 * nothing.
 */
@Composable
private fun Preview() {
    ProfileFilterScreen()
}
