/*
 * Shows a Material 3 search bar for the instrument list that, once expanded, becomes a full-screen
 * search surface holding the caller's expandedContent. Typed text lives in a local TextFieldState
 * and reaches the caller through an effect. The caller's searchQuery only decides whether a clear
 * icon shows. The collapsed SearchBar and the ExpandedFullScreenSearchBar share one SearchBarState
 * and one input-field lambda, so both show the same text and icons. Every change of the expanded
 * state resets the query to empty.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.instrument_list.screen.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.ExpandedFullScreenSearchBar
import androidx.compose.material3.Icon
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarValue
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.rememberSearchBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.forexColors
import kotlinx.coroutines.launch

@Composable
fun InstrumentListSearch(
    searchQuery: String,
    onSearchQueryChanged: (String) -> Unit,
    expandedContent: @Composable () -> Unit
) {
    // Shared by both bars, so collapsing it from the back arrow closes the full-screen bar as
    // well.
    val searchBarState = rememberSearchBarState()
    val textFieldState = rememberTextFieldState()
    // Keyed on targetValue rather than currentValue, so the padding starts moving from 16.dp
    // towards 0.dp as soon as an expand begins, not after it finishes.
    val horizontalPadding by animateDpAsState(
        targetValue = if (searchBarState.targetValue == SearchBarValue.Expanded) 0.dp else 16.dp,
        label = "Search bar padding value"
    )
    // Also read from targetValue, so icons and the reset effect switch at the start of an expand
    // or collapse animation.
    val isExpanded = searchBarState.targetValue == SearchBarValue.Expanded
    val coroutineScope = rememberCoroutineScope()

    // Re-runs whenever the field text changes and reports it as a String. This is how typing
    // reaches the caller; onSearch on the field fires only on the keyboard search action.
    LaunchedEffect(textFieldState.text) {
        onSearchQueryChanged(textFieldState.text.toString())
    }

    // Runs on first composition and on every toggle, so opening or closing always starts from an
    // empty query. The direct call reports "" even when the field is already empty, where the
    // text-keyed effect above would not re-run.
    LaunchedEffect(isExpanded) {
        onSearchQueryChanged("")
        textFieldState.clearText()
    }

    // Built once and handed to both bars, so either one shows the same field, state and icons.
    val inputField = @Composable {
        Column {
            SearchBarDefaults.InputField(
                textFieldState = textFieldState,
                searchBarState = searchBarState,
                onSearch = onSearchQueryChanged,
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth(),
                placeholder = {},
                leadingIcon = {
                    AnimatedContent(isExpanded) {
                        // When expanded, a back arrow collapses the bar. When collapsed, a plain
                        // search icon with no click action is shown.
                        if (it) {
                            Icon(
                                painter = painterResource(R.drawable.ic_arrow_left_16),
                                contentDescription = null,
                                modifier = Modifier.clickable {
                                    // animateToCollapsed suspends, so it is started from the
                                    // remembered scope inside the click handler.
                                    coroutineScope.launch {
                                        searchBarState.animateToCollapsed()
                                    }
                                },
                                tint = forexColors.primaryOnLight
                            )
                        } else {
                            Icon(
                                painter = painterResource(R.drawable.ic_search_24),
                                contentDescription = null,
                                tint = forexColors.tertiaryOnLight
                            )
                        }
                    }
                },
                trailingIcon = {
                    AnimatedVisibility(
                        visible = searchQuery.isNotEmpty(),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // The whole block is visible only while the caller's searchQuery is
                        // non-empty, not the local field text. So the icon appears only after the
                        // caller feeds the reported query back in.
                        if (isExpanded) {
                            Icon(
                                painter = painterResource(R.drawable.ic_close_cross),
                                contentDescription = null,
                                modifier = Modifier.clickable {
                                    // Clearing the text triggers the text-keyed effect, which then
                                    // reports "" to the caller.
                                    textFieldState.clearText()
                                },
                                tint = forexColors.primaryOnLight
                            )
                        } else {
                            Icon(
                                painter = painterResource(R.drawable.ic_search_clear_16),
                                contentDescription = null,
                                modifier = Modifier.clickable {
                                    // Same clearing path as the expanded close icon, differing
                                    // only in icon and tint.
                                    textFieldState.clearText()
                                },
                                tint = forexColors.tertiaryOnLight
                            )
                        }
                    }
                },
                colors = SearchBarDefaults.inputFieldColors(
                    focusedTextColor = forexColors.primaryOnLight,
                    unfocusedTextColor = forexColors.primaryOnLight,
                    focusedPlaceholderColor = forexColors.tertiaryOnLight,
                    unfocusedPlaceholderColor = forexColors.tertiaryOnLight,
                    focusedLeadingIconColor = forexColors.tertiaryOnLight,
                    unfocusedLeadingIconColor = forexColors.tertiaryOnLight,
                    focusedTrailingIconColor = forexColors.tertiaryOnLight,
                    unfocusedTrailingIconColor = forexColors.tertiaryOnLight,
                    cursorColor = forexColors.primary,
                    focusedContainerColor = forexColors.primarySurface,
                    unfocusedContainerColor = forexColors.primarySurface
                )
            )
        }
    }

    // Collapsed bar. canFocus = false stops this modifier's node from taking focus itself.
    SearchBar(
        state = searchBarState,
        inputField = inputField,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .focusProperties { canFocus = false },
        shape = RoundedCornerShape(32.dp),
        colors = SearchBarDefaults.colors(
            dividerColor = forexColors.primarySurface,
            containerColor = forexColors.primarySurface,
            inputFieldColors = searchInputFieldColors()
        )
    )

    // Full-screen form, shown by the library while the shared state is expanded.
    ExpandedFullScreenSearchBar(
        state = searchBarState,
        inputField = inputField,
        colors = SearchBarDefaults.colors(
            dividerColor = forexColors.primarySurface,
            containerColor = forexColors.primarySurface,
            inputFieldColors = searchInputFieldColors()
        )
    ) {
        // Fills the expanded area with primaryBackground, so expandedContent sits on the
        // background colour rather than the bar's surface colour.
        Box(
            modifier = Modifier
                .background(color = forexColors.primaryBackground)
                .fillMaxSize()
        ) {
            expandedContent()
        }
    }
}

/**
 * Takes the default input-field colours and sets all three container colours to primarySurface.
 * The result is used as the bars' inputFieldColors, while InputField above still passes its own
 * colours.
 */
@Composable
private fun searchInputFieldColors(): TextFieldColors = SearchBarDefaults.inputFieldColors().copy(
    focusedContainerColor = forexColors.primarySurface,
    unfocusedContainerColor = forexColors.primarySurface,
    disabledContainerColor = forexColors.primarySurface
)
