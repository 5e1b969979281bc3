/*
 * Renders a searchable leaders list with pull-to-refresh, driven by the uiState flow of
 * LeadersBaseListViewModel. A search header sits above the list with a raised zIndex, and its
 * callbacks send query, cancel and search-status events to the view model, while filter chip
 * choices go up to the caller through onFilterChipSelected. Pulling only sets a local flag; a
 * LaunchedEffect keyed on that flag calls refresh and then clears it, which ends the indicator.
 * The list area shows either an empty favourites state or the leaders list, chosen by
 * showEmptyFavouriteState.
 */
package com.brilaria.feature.copy_trading.leaders

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.core.common.R as LocalizationR
import com.brilaria.core.domain.leaders.model.InvestmentPeriod.Companion.toPerMonthText
import com.brilaria.designsystem.R as DesignSystemR
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.FocusableFrame
import com.brilaria.designsystem.component.ForexEmptyState
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.leaders.components.LeadersList
import com.brilaria.feature.copy_trading.leaders.components.SearchWithFilters
import com.brilaria.feature.copy_trading.leaders.filters.model.FilterChip

@Composable
fun LeadersBaseList(
    modifier: Modifier = Modifier,
    model: LeadersBaseListViewModel = hiltViewModel(),
    onLeaderCopy: (userId: Int, leaderId: Int) -> Unit = { _, _ -> },
    onNavigateToLeaderOverview: (leaderId: Int) -> Unit,
    onFilterChipSelected: (FilterChip?) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Given to FocusableFrame, so that requesting focus on it moves focus off the search field
    // when the user cancels or submits.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    val screenState by model.uiState.collectAsStateWithLifecycle()
    // Comes from the same interactionSource that the search field receives, so the cancel button
    // also shows while the field has focus, not only when expandSearch is set.
    val isSearchFieldFocused by interactionSource.collectIsFocusedAsState()

    // True from the moment of a pull until the effect below has run refresh.
    var isRefreshing by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .background(color = ForexTheme.colors.primaryBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .background(color = ForexTheme.colors.primaryBackground)
                .padding(
                    top = 16.dp,
                    bottom = 8.dp,
                )
                .zIndex(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // Holds the focus target that the cancel and keyboard actions jump to.
            FocusableFrame(focusRequester)

            SearchWithFilters(
                showCancelButton = screenState.expandSearch || isSearchFieldFocused,
                resultCount = screenState.totalCount,
                query = screenState.searchQuery,
                onQueryChange = model::onSearchQuery,
                onCancel = remember(keyboardController, model) {
                    {
                        // Focus moves first, then the keyboard is hidden (nothing happens if there
                        // is no controller), and only then are the filters reset in the model.
                        focusRequester.requestFocus()
                        keyboardController?.hide()
                        model.onFiltersCancel()
                    }
                },
                onFilterClick = remember(onFilterChipSelected, model) {
                    { filterChip: FilterChip ->
                        if (filterChip == screenState.appliedFilter && filterChip != FilterChip.Manual) {
                            // Tapping the chip that is already applied sends null, which clears
                            // it, except for Manual, which is sent again. For example, with Manual
                            // applied a Manual tap passes Manual, while any other applied chip
                            // tapped again passes null. screenState is a delegated State read, so
                            // this remembered lambda sees the current appliedFilter.
                            onFilterChipSelected(null)
                        } else {
                            onFilterChipSelected(filterChip)
                        }
                        // Runs after every chip tap, in both branches.
                        model.updateSearchStatus()
                    }
                },
                placeholder = UiText.StringResource(LocalizationR.string.leaders_screen_search_placeholder),
                interactionSource = interactionSource,
                appliedFilter = screenState.appliedFilter,
                keyboardActions = remember(keyboardController) {
                    // The keyboard action drops focus and hides the keyboard like cancel does, but
                    // leaves the query and filters as they are.
                    KeyboardActions {
                        focusRequester.requestFocus()
                        keyboardController?.hide()
                    }
                }
            )
        }

        // Restarts on each change of the flag. A pull sets it to true, so refresh runs. Setting it
        // back to false restarts the effect once more, and that run skips refresh.
        LaunchedEffect(isRefreshing) {
            if (isRefreshing) {
                model.refresh()
            }
            // Resetting here ends the pull indicator once refresh has returned.
            isRefreshing = false
        }

        // Pull to refresh wrapper
        PullToRefreshBox(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            isRefreshing = isRefreshing,
            contentAlignment = Alignment.Center,
            onRefresh = {
                isRefreshing = true
            }
        ) {
            // The empty favourites state replaces the whole list, so no load-more or follow
            // callbacks are wired in this case.
            if (screenState.showEmptyFavouriteState) {

                ForexEmptyState(
                    modifier = Modifier.padding(top = 20.dp),
                    iconRes = DesignSystemR.drawable.img_empty_state_archive,
                    titleEmptyState = UiText.StringResource(LocalizationR.string.leader_favourites_empty_state_title),
                    descriptionEmptyState = UiText.StringResource(LocalizationR.string.leader_favourites_empty_state_description),
                )

            } else {
                // Joins " / " with the per-month text of the current investment period, and
                // LeadersList shows it as the month label.
                val suffix =
                    " / " + screenState.investmentPeriod?.toPerMonthText()
                // Copy and leader clicks go to the caller. Follow, unfollow, load-more and private
                // search go straight to the model, and the list also collects the model's
                // uiActions flow.
                LeadersList(
                    leaderItems = screenState.leaders,
                    monthText = suffix,
                    isLoadingMore = screenState.appendLoading,
                    flow = model.uiActions,
                    onLoadMore = model::loadMore,
                    onCopy = onLeaderCopy,
                    onLeaderClick = onNavigateToLeaderOverview,
                    onFollow = model::onFollow,
                    onUnfollow = model::onUnfollow,
                    onSearchPrivate = model::searchPrivateLeaders,
                    showCopyButton = true,
                    status = screenState.searchStatus,
                )
            }
        }
    }
}
