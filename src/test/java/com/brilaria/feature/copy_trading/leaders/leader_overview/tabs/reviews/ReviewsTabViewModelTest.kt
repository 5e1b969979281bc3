/*
 * Tests the leader reviews tab: paging offsets, liking and unliking, submitting a review, and the
 * state after a failed first load. The Fake repository serves pages of reviews sized by pageSizes,
 * always reports 25 in total, and can be switched to throw on every page request. Each review id
 * equals its absolute position, which lets the tests address a review by id. Use cases run on
 * Dispatchers.Unconfined, and the main looper is idled before each check.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews

import android.os.Looper
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import com.brilaria.core.domain.pagination.PaginatorResult
import com.brilaria.core.domain.pagination.model.ReviewMeta
import com.brilaria.core.domain.reviews.model.LeaderReview
import com.brilaria.core.domain.reviews.model.ReviewModel
import com.brilaria.core.domain.reviews.usecase.AddOrRemoveLikeReviewsUseCase
import com.brilaria.core.domain.reviews.usecase.GetLeaderReviewsUseCase
import com.brilaria.core.domain.reviews.usecase.SubmitReviewUseCase
import com.brilaria.feature.copy_trading.fake
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.model.ReviewUiModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReviewsTabViewModelTest {

    // offset -> how many reviews the server returns for it; 25 are counted in total
    private var pageSizes = mapOf(0 to 20, 20 to 2)
    /**
     * When true, the page handler throws before returning anything.
     */
    private var offline = false

    /**
     * By default each review has three likes and is not liked, so a like moves the count from 3 to
     * 4.
     */
    private fun review(id: Int, liked: Boolean = false, likes: Int = 3) = ReviewModel(
        id = id, authorName = "author $id", authorProfile = null, title = null, content = "text",
        rating = 4f, likesCount = likes, language = null, createdAtRelative = null,
        hasLiked = liked, isOwner = false, canReview = true,
    )

    private val repository = fake<LeadersRepository>(
        "geLeaderReviews" to { args ->
            if (offline) throw IllegalStateException("offline")
            val offset = args[1] as Int
            // The 25 from the meta is what the tab later reports as totalCount.
            PaginatorResult((0 until (pageSizes[offset] ?: 0)).map { review(offset + it) }, ReviewMeta(25, true))
        },
        "submitLeaderReview" to { _ -> review(99) },
    )

    private val vm = ReviewsTabViewModel(
        GetLeaderReviewsUseCase(repository.instance, Dispatchers.Unconfined),
        AddOrRemoveLikeReviewsUseCase(repository.instance, Dispatchers.Unconfined),
        SubmitReviewUseCase(repository.instance, Dispatchers.Unconfined),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun offsets() = repository.args("geLeaderReviews").map { it[1] as Int }
    /**
     * Keeps only real review rows and drops any other ReviewUiModel kind.
     */
    private fun reviews() = vm.uiState.value.reviews.filterIsInstance<ReviewUiModel.Review>()

    @Test
    fun pagingAdvancesAndNeverReloadsTheFirstPage() {
        vm.init(leaderId = 8)
        idle()
        // Offset 0 returns 20, offset 20 returns 2, and offset 40 returns none. The fourth request
        // goes to 25, the total, and never back to offset 0.
        repeat(3) { vm.loadMore(); idle() }

        assertEquals(listOf(0, 20, 40, 25), offsets())
        // 22 reviews are held, below the total of 25.
        assertEquals(22, reviews().size)
        assertTrue(vm.uiState.value.canReview)
        assertEquals(25, vm.uiState.value.totalCount)
    }

    @Test
    fun likeAndUnlikeMoveTheCountAndCallTheRightEndpoint() {
        pageSizes = mapOf(0 to 2)
        vm.init(leaderId = 8)
        idle()

        // hasLiked = true sends a like for leader 8 and review 1, and the count rises from 3 to 4.
        vm.onLikePressed(reviewId = 1, hasLiked = true)
        idle()
        // dropLast(1) removes the Continuation that ends a suspend call's arguments.
        assertEquals(listOf(listOf(8, 1)), repository.args("likeReview").map { it.dropLast(1) })
        assertEquals(4, reviews().single { it.data.id == 1 }.data.likesCount)
        assertTrue(reviews().single { it.data.id == 1 }.data.hasLiked)

        // hasLiked = false removes the like through the other endpoint, and the count returns to
        // 3.
        vm.onLikePressed(reviewId = 1, hasLiked = false)
        idle()
        assertEquals(listOf(listOf(8, 1)), repository.args("removeLikeFromReview").map { it.dropLast(1) })
        assertEquals(3, reviews().single { it.data.id == 1 }.data.likesCount)
    }

    @Test
    fun writtenReviewIsSubmittedAndTheListReloaded() {
        vm.init(leaderId = 8)
        idle()
        // Clearing keeps only the calls made by the submission and the reload after it.
        repository.calls.clear()

        vm.onReviewSubmitted(LeaderReview(rating = 5, title = "Great"))
        idle()

        // The submission sends the leader id, rating and title. The first page request after it is
        // offset 0, so the list is reloaded from the start.
        assertEquals(listOf(listOf(8, 5, "Great")), repository.args("submitLeaderReview").map { it.dropLast(1) })
        assertEquals(0, offsets().first())
    }

    @Test
    fun aFailedFirstPageLeavesNoShimmerRows() {
        // Every page request throws, so the first load fails, and no placeholder rows may remain.
        offline = true
        vm.init(leaderId = 8)
        idle()
        assertTrue(vm.uiState.value.reviews.isEmpty())
    }
}
