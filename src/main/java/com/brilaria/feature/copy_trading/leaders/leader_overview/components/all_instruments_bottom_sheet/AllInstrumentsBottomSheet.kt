/*
 * Shows a full-height modal sheet listing a leader's instruments, with a search field above the
 * list. A Hilt view model is built from the given period values, and its UI state drives both the
 * search text and the list. Each keystroke or clear action goes to the view model, which sends
 * back new state for the field and the list. The sheet is composed only while isExpand is true,
 * and opening it clears the query.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.components.all_instruments_bottom_sheet

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.core.common.R as CoreCommonR
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.search.ForexSearch
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.leaders.leader_overview.all_instruments_screen.AllInstrumentsScreen

/**
 * The opt-in is needed because rememberModalBottomSheetState is an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AllInstrumentsBottomSheet(
    isExpand: Boolean,
    period: Int,
    periodValue: String,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit
) {
    // The factory runs only when the view model is first created in the current owner. If period
    // or periodValue change later while that instance is kept, they do not reach it.
    val viewModel = hiltViewModel<AllInstrumentsBottomSheetViewModel, AllInstrumentsBottomSheetViewModel.Factory> { factory ->
        factory.create(period, periodValue)
    }

    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // is picked up on return.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    val searchInteractionSource = remember { MutableInteractionSource() }
    // With partial expansion skipped, the sheet has only a fully expanded stop, so it never rests
    // half open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This focus flag only picks the search field's leading icon.
    val isSearchFocused by searchInteractionSource.collectIsFocusedAsState()

    // Reset the search query each time the sheet is opened.
    LaunchedEffect(isExpand) {
        // The effect also runs on first composition, so a sheet that starts open clears its query
        // too. Closing the sheet leaves the query unchanged.
        if (isExpand) {
            viewModel.onQueryChange("")
        }
    }

    // When isExpand is false, no sheet UI is composed, but sheetState and the view model stay
    // remembered here.
    if (isExpand) {
        ForexBottomSheet(
            modifier = modifier,
            sheetState = sheetState,
            onDismissRequest = onDismissRequest,
            true,
            {},
            shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.padding(start = 16.dp),
                    text = stringResource(CoreCommonR.string.leaders_details_portfolio_title),
                    color = ForexTheme.colors.primaryOnLight,
                    style = ForexTheme.typography.title3SemiBold16
                )

                // The field shows state.query, so typed text appears only after the view model
                // emits it back.
                ForexSearch(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
                    value = state.query,
                    onValueChange = viewModel::onQueryChange,
                    onClearClicked = viewModel::onClear,
                    placeholder = UiText.StringResource(CoreCommonR.string.leaders_screen_search_placeholder),
                    backgroundColor = ForexTheme.colors.secondarySurface,
                    leadingIcon = {
                        if (isSearchFocused) {
                            // While the field is focused, an arrow in the primary tint replaces
                            // the search glyph. It has no content description, so accessibility
                            // services skip it.
                            Icon(
                                painter = painterResource(R.drawable.ic_arrow_left_16),
                                contentDescription = null,
                                tint = ForexTheme.colors.primaryOnLight
                            )
                        } else {
                            Icon(
                                painter = painterResource(R.drawable.ic_search_24),
                                contentDescription = null,
                                tint = ForexTheme.colors.tertiaryOnLight
                            )
                        }
                    },
                    interactionSource = searchInteractionSource
                )

                // The list gets the same state object as the search field, so filtering follows
                // the query the view model holds.
                AllInstrumentsScreen(
                    state = state,
                    hideServerErrorSnackbar = viewModel::hideServerErrorSnackbar
                )
            }
        }
    }
}
