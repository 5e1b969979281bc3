/*
 * Renders the reviews tab of a leader overview screen. ReviewsRoute connects a view model's
 * uiState to the stateless ReviewsTab and owns whether the review bottom sheet is visible.
 * ReviewsTab draws a card with a header and a paged list when reviews exist, and an empty state
 * when they don't. User actions go back as callbacks: likes, paging and submitted reviews go to
 * the view model, and opening or closing the sheet flips a local flag. The file-level opt-in
 * covers the experimental Material 3 bottom sheet state API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.core.common.R
import com.brilaria.core.domain.reviews.model.LeaderReview
import com.brilaria.designsystem.component.ForexCard
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.leaders.leader_overview.composition.LeaderOverviewData
import com.brilaria.feature.copy_trading.leaders.leader_overview.composition.LocalLeaderOverviewComposition
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.components.ReviewBottomSheet
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.components.ReviewItem
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.components.ReviewItemShimmer
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.components.ReviewsEmptyState
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.components.ReviewsHeader
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.components.ReviewsHeaderShimmer
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.model.ReviewUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ReviewsRoute(
    data: LeaderOverviewData = LocalLeaderOverviewComposition.current,
    model: ReviewsTabViewModel = hiltViewModel(),
    scope: CoroutineScope = rememberCoroutineScope(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the tab stops reacting to state
    // changes when it is not visible.
    val state by model.uiState.collectAsStateWithLifecycle()

    // The effect is keyed on leaderId. It runs init on first composition and again only when the
    // leader changes, not on every recomposition.
    LaunchedEffect(data.leaderId) { model.init(data.leaderId) }

    // With skipPartiallyExpanded set to true, the sheet opens straight to full height and has no
    // half-open stop.
    val reviewSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // This flag decides whether ReviewBottomSheet is in composition at all. The sheet state above
    // only animates the sheet once it is there.
    var showReviewSheet by remember { mutableStateOf(false) }

    // The sheet animates closed first. The flag is cleared in invokeOnCompletion, which runs
    // whether the hide finishes or is cancelled, so the sheet leaves composition only after the
    // animation has ended.
    fun hideReviewSheet() {
        scope.launch { reviewSheetState.hide() }.invokeOnCompletion { showReviewSheet = false }
    }

    // averageRating is passed as its own argument even though ReviewsTab also receives the whole
    // state, so the header shows whatever value is given here.
    ReviewsTab(
        state = state,
        averageRating = state.averageRating,
        onLikePressed = model::onLikePressed,
        onLoadMore = model::loadMore,
        onShowReviewBottomSheet = { showReviewSheet = true },
    )

    if (showReviewSheet) {
        // A submitted review is handed to the view model before the sheet is hidden. A dismiss
        // request only hides the sheet.
        ReviewBottomSheet(
            modalSheetState = reviewSheetState,
            onRateButtonClick = { review: LeaderReview ->
                model.onReviewSubmitted(review)
                hideReviewSheet()
            },
            onDismissRequest = ::hideReviewSheet,
        )
    }
}

@Composable
fun ReviewsTab(
    modifier: Modifier = Modifier,
    state: ReviewsTabViewModel.ReviewsTabState = ReviewsTabViewModel.ReviewsTabState(),
    onLikePressed: (id: Int, isLiked: Boolean) -> Unit = { _, _ -> },
    averageRating: Float = 0f,
    onLoadMore: () -> Unit = { },
    onShowReviewBottomSheet: () -> Unit = { },
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A non-empty list draws the card and then returns early from Column. An empty list falls
        // through to ReviewsEmptyState.
        if (state.reviews.isNotEmpty()) {
            ForexCard(color = ForexTheme.colors.primarySurface) {
                LazyColumn {
                    item { Spacer(Modifier.height(16.dp)) }

                    item {
                        // Whether the header shows a shimmer depends only on showHeaderShimmer,
                        // not on whether the listed entries are still placeholders.
                        if (state.showHeaderShimmer) {
                            ReviewsHeaderShimmer(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp))
                        } else {
                            ReviewsHeader(
                                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                                rating = averageRating,
                                reviewsCount = state.totalCount,
                                showButton = state.canReview,
                                canEditReview = state.canEditReview,
                                onClick = onShowReviewBottomSheet,
                            )
                        }
                    }

                    // Each item's key is derived from its hashCode, so an entry whose data changes
                    // gets a new key and is treated as a new item.
                    items(
                        count = state.reviews.size,
                        key = { state.reviews[it].hashCode() },
                    ) { index ->
                        if (index >= state.reviews.size - 1 && state.canLoadMore) {
                            // Paging starts while the last row is being composed. For example,
                            // with 20 entries, index 19 satisfies 19 >= 19, and onLoadMore runs if
                            // canLoadMore is true.
                            onLoadMore()
                        }

                        // Review entries draw real content. Any other ReviewUiModel entry is drawn
                        // as a shimmer placeholder row.
                        when (val model = state.reviews[index]) {
                            is ReviewUiModel.Review -> {
                                model.data.apply {
                                    // The star count is truncated and then clamped: 4.7 becomes 4,
                                    // 7.2 becomes 5, and a null rating gives 0. The author line is
                                    // the "by" string plus the name, or the anonymous string if
                                    // there is no name. onLike sends the inverse of hasLiked.
                                    ReviewItem(
                                        modifier = Modifier.padding(horizontal = 16.dp),
                                        starsCount = rating?.toInt()?.coerceIn(0, 5) ?: 0,
                                        createdAt = createdAtRelative ?: "",
                                        title = content ?: "",
                                        authorName = stringResource(R.string.leader_review_by) + " " + (authorName ?: stringResource(R.string.leader_review_anonymous)),
                                        likesCount = likesCount,
                                        isLiked = hasLiked,
                                        onLike = { onLikePressed(id, !hasLiked) },
                                    )
                                }
                            }
                            else -> {
                                ReviewItemShimmer(
                                    modifier = Modifier.padding(horizontal = 16.dp)
                                )
                            }
                        }

                        // Each row, whether a review or a shimmer, is followed by 8dp of space.
                        Spacer(Modifier.height(8.dp))
                    }

                    item { }
                }
            }

            Spacer(Modifier.height(8.dp))

            // Returning here ends the Column content, so the empty state is never drawn next to
            // the list.
            return@Column
        }

        // canReview is passed as isMe, so the empty state's create action depends on the same flag
        // that shows the header button.
        ReviewsEmptyState(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 32.dp, top = 48.dp, end = 32.dp),
            isMe = state.canReview,
            onCreateReview = onShowReviewBottomSheet
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // This preview only applies the light theme around empty content.
    ForexTheme(false) {
    }
}

@Preview
@Composable
private fun PreviewDark() {
    // This preview only applies the dark theme around empty content.
    ForexTheme(true) {
    }
}
