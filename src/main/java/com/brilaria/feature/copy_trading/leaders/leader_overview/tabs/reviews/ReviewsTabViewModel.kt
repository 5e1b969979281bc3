/*
 * Holds the reviews tab state for one leader and fills it from a paginated review request. init
 * stores the leader id that every request reads, swaps in shimmer placeholders and asks the
 * paginator for a page. onSuccess merges each page into uiState, and loadMore asks for further
 * pages. A like patches the matching review in place after its use case returns, while a submitted
 * review restarts loading through init. init must run before any other call, because each request
 * requires a non-null leader id.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.pagination.Paginator
import com.brilaria.core.domain.pagination.model.ReviewMeta
import com.brilaria.core.domain.reviews.model.LeaderReview
import com.brilaria.core.domain.reviews.model.ReviewModel
import com.brilaria.core.domain.reviews.usecase.AddOrRemoveLikeReviewsUseCase
import com.brilaria.core.domain.reviews.usecase.GetLeaderReviewsUseCase
import com.brilaria.core.domain.reviews.usecase.LikeParams
import com.brilaria.core.domain.reviews.usecase.Params
import com.brilaria.core.domain.reviews.usecase.ReviewParams
import com.brilaria.core.domain.reviews.usecase.SubmitReviewUseCase
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.model.ReviewUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ReviewsTabViewModel @Inject constructor(
    private val getLeaderReviews: GetLeaderReviewsUseCase,
    private val addOrRemoveLikeReviews: AddOrRemoveLikeReviewsUseCase,
    private val submitReview: SubmitReviewUseCase
) : ViewModel() {

    /**
     * Null until init runs; the paginator request, likes and submissions all throw through
     * requireNotNull while it is null.
     */
    private var leaderId: Int? = null

    private val _uiState = MutableStateFlow(ReviewsTabState())
    val uiState: StateFlow<ReviewsTabState> = _uiState.asStateFlow()

    /**
     * Keys are review offsets starting at 0, and each page's meta supplies totalCount, canReview
     * and the input for the next offset.
     */
    private val paginator = Paginator<Int, ReviewModel, ReviewMeta>(
        initialKey = 0,
        onLoadUpdated = { _ -> },
        onRequest = { nextKey -> getLeaderReviews(
            Params(
                leaderId = requireNotNull(leaderId),
                offset = nextKey
            )
        ) },
        getNextKey = { currentKey, meta ->
            when {
                // Once the offset reaches totalCount the key stays there; otherwise it steps by
                // the page size of 20, e.g. 0, 20, 40.
                currentKey >= meta.totalCount -> meta.totalCount
                else -> currentKey + 20
            }
        },
        // A failure drops the shimmer placeholders, so an empty list shows the empty state.
        onError = { _ ->
            _uiState.update { state -> state.copy(reviews = state.reviews.filterIsInstance<ReviewUiModel.Review>()) }
        },
        onSuccess = { reviewsList, meta ->
            _uiState.update { state ->
                val reviewsUiModelList = state.reviews.filterIsInstance<ReviewUiModel.Review>().toMutableList()
                val newReviewsList = reviewsList.map { ReviewUiModel.Review(it) }
                // Earlier reviews with the same id are dropped, so a reloaded review is
                // replaced by its newer copy, which is appended at the end.
                reviewsUiModelList.removeAll {
                    newReviewsList.any { newItem ->
                        it.data.id == newItem.data.id
                    }
                }
                // E.g. loaded ids 1 and 2 plus a page with ids 2 and 3 give 1, 3, 2 in appended
                // order: 1 from before, then 3 and the new copy of 2 in the page's own order if
                // the page lists 3 first, or 1, 2, 3 if it lists 2 first.
                val updatedList = reviewsUiModelList + newReviewsList
                // The average is taken over updatedList, so it covers only the loaded reviews
                // rather than totalCount. A null canReview becomes false, and canEditReview is
                // true only when some loaded review has isOwner exactly true.
                state.copy(
                    reviews = updatedList,
                    totalCount = meta.totalCount,
                    canReview = meta.canReview ?: false,
                    showHeaderShimmer = false,
                    canLoadMore = reviewsUiModelList.size < meta.totalCount,
                    averageRating = getAverageRating(updatedList, meta.totalCount),
                    canEditReview = updatedList.any { it.data.isOwner == true }
                )
            }
        }
    )

    fun init(leaderId: Int) {
        // Set before launching so that the paginator's request reads this id.
        this.leaderId = leaderId
        viewModelScope.launch {
            // Restores the ten placeholders before reloading, so a new leader id or a resubmission
            // shows the loading state instead of old reviews. The next success drops the
            // placeholders through filterIsInstance.
            _uiState.update { it.copy(reviews = ReviewsTabState().reviews) }
            paginator.run {
                // reset() runs before loadNextItems() so the request does not continue from the
                // previous load's key.
                reset()
                loadNextItems()
            }
        }
    }

    fun loadMore() {
        viewModelScope.launch {
            // Continues from the key that getNextKey derived from the last page's meta.
            paginator.loadNextItems()
        }
    }

    fun onLikePressed(reviewId: Int, hasLiked: Boolean) {
        viewModelScope.launch {
            addOrRemoveLikeReviews(
                LikeParams(
                    leaderId = requireNotNull(leaderId),
                    reviewId = reviewId,
                    hasLiked = hasLiked
                )
            ).fold {
                // Only the local review is changed here; the list is not reloaded.
                updateIsLiked(reviewId, hasLiked)
            }
        }
    }

    private fun updateIsLiked(reviewId: Int, hasLiked: Boolean) {
        // Keeps only real reviews, so any placeholders still in the list are removed as well, and
        // reviews with other ids pass through unchanged.
        _uiState.update { state ->
            val reviews = state.reviews
                .filterIsInstance<ReviewUiModel.Review>()
                .map { if (it.data.id == reviewId) it.onLikePressed(hasLiked) else it }
            state.copy(reviews = reviews)
        }
    }

    fun onReviewSubmitted(leaderReview: LeaderReview) {
        viewModelScope.launch {
            submitReview(
                ReviewParams(
                    leaderId = requireNotNull(leaderId),
                    rating = leaderReview.rating,
                    content = leaderReview.title
                )
            ).fold {
                // Reloads from the first page, so the new review and the updated meta, such as
                // canReview and the average, come from a fresh request.
                init(requireNotNull(leaderId))
            }
        }
    }

    /**
     * Divides by the number of loaded reviews, and null ratings add 0. E.g.
     * loaded ratings 5 and 3 give 4.0; an empty list gives NaN.
     */
    private fun getAverageRating(reviewsList: List<ReviewUiModel.Review>, count: Int): Float {
        var rating = 0f
        reviewsList.forEach { rating += it.data.rating ?: 0f }
        return rating / reviewsList.size
    }

    /**
     * Ten placeholders are shown until the first page replaces them or a failed request drops them.
     */
    data class ReviewsTabState(
        val reviews: List<ReviewUiModel> = List(10) { ReviewUiModel.ShimmerPlaceholder(it) },
        val totalCount: Int = 0,
        val canReview: Boolean = false,
        val showHeaderShimmer: Boolean = true,
        val canLoadMore: Boolean = true,
        val averageRating: Float = 0f,
        val canEditReview: Boolean = false
    )
}
