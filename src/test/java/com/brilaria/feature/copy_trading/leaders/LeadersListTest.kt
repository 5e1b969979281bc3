/*
 * Tests the leaders list and advanced-filter view models over a Fake repository. Its
 * getLeadersList returns a page sized by pageSizes for the requested offset and always reports
 * totalCount. Use cases run on Dispatchers.Unconfined, and the main looper is idled after each
 * action, so every request has finished and the state is current before the assertions. The
 * offsets sent to the server are read back from the recorded calls, which is how the paging rules
 * are checked.
 */
package com.brilaria.feature.copy_trading.leaders

import android.os.Looper
import com.brilaria.core.domain.investment.repository.InvestmentRepository
import com.brilaria.core.domain.leaders.FollowLeaderUseCase
import com.brilaria.core.domain.leaders.GetInvestmentInputUseCase
import com.brilaria.core.domain.leaders.GetLeadersFilterTypeFlowUseCase
import com.brilaria.core.domain.leaders.GetLeadersTotalCountUseCase
import com.brilaria.core.domain.leaders.GetLeadersUseCase
import com.brilaria.core.domain.leaders.SetInvestmentInputUseCase
import com.brilaria.core.domain.leaders.SetLeadersFilterUseCase
import com.brilaria.core.domain.leaders.SetPrivateLeaderFilterUseCase
import com.brilaria.core.domain.leaders.UnFollowLeaderUseCase
import com.brilaria.core.domain.leaders.model.Leader
import com.brilaria.core.domain.leaders.model.filter.FilterMethodEntity
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import com.brilaria.core.domain.pagination.PaginatorResult
import com.brilaria.core.domain.pagination.model.Meta
import com.brilaria.feature.copy_trading.fake
import com.brilaria.feature.copy_trading.leaders.filters.FilterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LeadersListTest {

    /**
     * The fake reads this on each call, so a test can change it before or between requests.
     */
    private var totalCount = 30
    // offset -> how many leaders the server returns for it
    private var pageSizes = mapOf(0 to 20, 20 to 5)

    /**
     * The saved gain filter from getLeaderFilters lets the favourites test check that saved
     * filters are left out. The filter-type and reset flows never change.
     */
    private val repository = fake<LeadersRepository>(
        "getLeadersList" to { args ->
            val offset = args[1] as Int
            // Each leader id equals its absolute position (offset plus index), so a page appended
            // twice would show as repeated ids.
            val items = (0 until (pageSizes[offset] ?: 0)).map { leader(offset + it) }
            PaginatorResult(items, Meta(totalCount = totalCount))
        },
        "getLeaderFilters" to { _ -> mapOf("filter_by_gain" to "5:") },
        "getLeaderFilterType" to { _ -> MutableStateFlow<FilterMethodEntity>(FilterMethodEntity.Empty) },
        "listenForFilterReset" to { _ -> emptyFlow<Unit>() },
    )
    /**
     * With no handlers, each investment call is recorded and returns the Fake default for its
     * return type.
     */
    private val investment = fake<InvestmentRepository>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each leader gets userAccountId 1000 plus its id, which onFollow and onUnfollow use below.
     * Every leader starts unfollowed.
     */
    private fun leader(id: Int) =
        Leader.emptyPlaceholderLeader(id).copy(isShimmerPlaceholder = false, userAccountId = 1000 + id, following = false)

    /**
     * Idling lets any work started at construction finish before a test clears the recorded calls.
     */
    private fun listViewModel(): LeadersBaseListViewModel {
        val d = Dispatchers.Unconfined
        return LeadersBaseListViewModel(
            GetLeadersUseCase(repository.instance, d),
            FollowLeaderUseCase(repository.instance, d),
            UnFollowLeaderUseCase(repository.instance, d),
            SetInvestmentInputUseCase(d, investment.instance),
            GetInvestmentInputUseCase(d, investment.instance),
            GetLeadersFilterTypeFlowUseCase(repository.instance),
            SetPrivateLeaderFilterUseCase(repository.instance, d),
        ).also { idle() }
    }

    /**
     * The offset is the second argument of getLeadersList.
     */
    private fun requestedOffsets() = repository.args("getLeadersList").map { it[1] as Int }

    @Test
    fun pagingAdvancesByPageAndNeverWrapsToTheFirstPage() {
        val vm = listViewModel()
        // Clearing drops the requests made during construction, so only this test's offsets are
        // compared.
        repository.calls.clear()

        vm.getLeaders()
        idle()
        // With 20 plus 5 leaders held, the list stays below the total of 30, so each loadMore
        // still sends a request.
        repeat(3) { vm.loadMore(); idle() }

        // The short page at 20 leaves the list below totalCount; the page after the end asks
        // past it (40, then 30) instead of loading offset 0 again.
        assertEquals(listOf(0, 20, 40, 30), requestedOffsets())
        assertEquals(25, vm.uiState.value.leaders.size)
        // Distinct ids show that no page was appended twice.
        assertEquals(25, vm.uiState.value.leaders.map { it.id }.distinct().size)
    }

    @Test
    fun loadMoreStopsOnceEveryLeaderIsHeld() {
        // Here 20 plus 10 reaches the total of 30, so the later loadMore calls send nothing.
        pageSizes = mapOf(0 to 20, 20 to 10)
        val vm = listViewModel()
        repository.calls.clear()

        vm.getLeaders()
        idle()
        repeat(3) { vm.loadMore(); idle() }

        assertEquals(listOf(0, 20), requestedOffsets())
        assertEquals(30, vm.uiState.value.totalCount)
    }

    @Test
    fun favouritesSkipSavedFiltersAndDropUnfollowedLeaders() {
        // A single leader (id 0, account 1000), so unfollowing it empties the favourites.
        pageSizes = mapOf(0 to 1)
        totalCount = 1
        val vm = listViewModel()
        repository.calls.clear()

        vm.showOnlyFavourites()
        idle()
        // The fourth argument of getLeadersList is the query parameter map.
        val params = repository.args("getLeadersList").last()[3] as Map<*, *>
        assertEquals("watched", params["leader_set"])
        assertFalse(params.containsKey("filter_by_gain"))

        vm.onUnfollow(1000)
        idle()
        // The last argument of a suspend call is its Continuation, so dropLast(1) leaves just the
        // account id.
        assertEquals(listOf(listOf(1000)), repository.args("unFollowLeader").map { it.dropLast(1) })
        // In favourites, an unfollowed leader is removed from the list and the empty-favourites
        // state shows.
        assertTrue(vm.uiState.value.leaders.isEmpty())
        assertTrue(vm.uiState.value.showEmptyFavouriteState)
    }

    @Test
    fun followMarksTheLeaderAsFollowed() {
        pageSizes = mapOf(0 to 2)
        totalCount = 2
        val vm = listViewModel()
        vm.getLeaders()
        idle()

        // Account 1001 belongs to the second leader, so only that leader changes to following.
        vm.onFollow(1001)
        idle()
        assertEquals(listOf(false, true), vm.uiState.value.leaders.map { it.following })
    }

    @Test
    fun advancedFilterCountsLeadersForTheChosenFilters() {
        totalCount = 12
        val vm = FilterViewModel(
            "$",
            GetLeadersTotalCountUseCase(repository.instance, Dispatchers.Unconfined),
            unused(SetLeadersFilterUseCase::class.java),
            repository.instance,
        )
        idle()
        // On start the filter model fetches the count, which the fake takes from totalCount, here
        // 12.
        assertEquals(12, vm.uiState.value.leadersCount)

        // Lowering totalCount before changing the filters shows that the count is requested again
        // with the new parameters.
        totalCount = 4
        vm.onRiskLevelOptionSelected(2)
        vm.onProfileEquityChange(min = "1234567")
        // The equity minimum keeps only its first five characters: 1234567 becomes 12345.
        idle()
        val params = repository.args("getLeadersList").last()[3] as Map<*, *>
        assertTrue(params.containsKey("risks"))
        assertEquals("12345", vm.uiState.value.profileEquity.min)
        assertEquals(4, vm.uiState.value.leadersCount)
    }

    // Built without its dependencies; never called in these tests.
    private fun <T> unused(type: Class<T>): T {
        // allocateInstance creates the object without calling any constructor, so all its fields
        // keep default values.
        val field = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(null) as sun.misc.Unsafe).allocateInstance(type) as T
    }
}
