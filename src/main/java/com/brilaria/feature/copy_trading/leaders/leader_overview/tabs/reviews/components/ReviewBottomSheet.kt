/*
 * Renders a bottom sheet where a user picks a star rating and writes review text, then submits
 * both as a LeaderReview. ReviewBottomSheet only hosts the sheet, while ReviewBottomSheetContent
 * keeps the rating and text in remembered Compose state. Star taps and text edits update that
 * state, and recomposition recalculates whether the submit button is enabled. Tapping the enabled
 * button passes the current values to the caller's callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.common.R
import com.brilaria.core.domain.reviews.model.LeaderReview
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.input.ForexBasicTextField
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.model.ForexStarSize

/**
 * The caller owns the sheet state and handles dismissal. Only the rate callback reaches the
 * content, so closing the sheet after a submit is left to the caller.
 */
@Composable
fun ReviewBottomSheet(
    modalSheetState: SheetState,
    onRateButtonClick: (LeaderReview) -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    ForexBottomSheet(
        sheetState = modalSheetState,
        onDismissRequest = onDismissRequest,
        showDragHandle = true
    ) {
        ReviewBottomSheetContent(onRateButtonClick)
    }
}

@Composable
fun ReviewBottomSheetContent(
    onRateButtonClick: (LeaderReview) -> Unit = {},
) {
    // A rating of 0 means no star has been chosen yet, and that value keeps the submit button
    // disabled.
    val rating = remember { mutableIntStateOf(0) }
    val reviewText = remember { mutableStateOf("") }

    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.leader_review_write_review),
            style = ForexTheme.typography.title3SemiBold16,
            color = ForexTheme.colors.primaryOnLight,
            modifier = Modifier.padding(bottom = 44.dp)
        )
        // Star selections reach this screen only through onRatingChange, which writes the chosen
        // value into rating.
        Stars(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp),
            rating = 0,
            size = ForexStarSize.Large,
            onRatingChange = { value ->
                rating.intValue = value
            }
        )
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 20.dp),
            thickness = 1.dp,
            color = ForexTheme.colors.dividerOnSurfacePrimary
        )
        // The text field is controlled: it shows reviewText, and every edit is written back into
        // that state.
        ForexBasicTextField(
            value = reviewText.value,
            placeholder = UiText.StringResource(R.string.leader_review_placeholder),
            onValueChange = { newReviewText ->
                reviewText.value = newReviewText
            },
            capitalization = KeyboardCapitalization.Sentences,
        )

        // For example, rating 3 with text "  " is blank, so the button stays disabled, while
        // rating 3 with "Good trader" enables it.
        val isEnabled = rating.intValue != 0 && reviewText.value.isNotBlank()
        ForexButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            enabled = isEnabled,
            loading = false,
            text = UiText.StringResource(R.string.leader_review_button),
            onClick = remember(onRateButtonClick) {
                {
                    // The lambda captures the State holders rather than their values, so it reads
                    // the rating and text at click time. The review text is stored as the title,
                    // untrimmed.
                    onRateButtonClick(
                        LeaderReview(
                            rating = rating.intValue,
                            title = reviewText.value
                        )
                    )
                }
            }
        )
    }
}

/**
 * Shows the content without a sheet, using the default no-op callback.
 */
@Preview
@Composable
private fun Preview() {
    ForexTheme {
        ReviewBottomSheetContent()
    }
}

@Preview
@Composable
private fun PreviewDark() {
    // Same content rendered with the dark theme.
    ForexTheme(darkTheme = true) {
        ReviewBottomSheetContent()
    }
}
