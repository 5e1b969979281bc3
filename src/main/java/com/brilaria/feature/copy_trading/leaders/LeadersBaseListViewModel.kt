/*
 * Holds the state of a paged list of trading leaders and keeps it in step with the search query,
 * the applied filter chip and the all-or-watched mode. A Paginator fetches pages of 20 by offset,
 * and its callbacks write every result into one MutableStateFlow. Each success replaces the
 * shimmer placeholders with the items gathered so far and updates the search status and
 * endReached. An init-time combine over the query, filter and type reloads from offset 0 whenever
 * any of them changes. Follow, unfollow, investment input and private-leader search run use cases
 * in viewModelScope and then patch the state, reload, or emit one-shot snackbar and scroll events.
 */
package com.brilaria.feature.copy_trading.leaders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.common.R
import com.brilaria.core.domain.investment.model.InvestmentData
import com.brilaria.core.domain.leaders.FollowLeaderUseCase
import com.brilaria.core.domain.leaders.GetInvestmentInputUseCase
import com.brilaria.core.domain.leaders.GetLeadersFilterTypeFlowUseCase
import com.brilaria.core.domain.leaders.GetLeadersUseCase
import com.brilaria.core.domain.leaders.Params
import com.brilaria.core.domain.leaders.SetInvestmentInputUseCase
import com.brilaria.core.domain.leaders.SetPrivateLeaderFilterUseCase
import com.brilaria.core.domain.leaders.UnFollowLeaderUseCase
import com.brilaria.core.domain.leaders.model.InvestmentPeriod
import com.brilaria.core.domain.leaders.model.InvestmentPeriod.Companion.toLengthInMonths
import com.brilaria.core.domain.leaders.model.Leader
import com.brilaria.core.domain.pagination.Paginator
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import com.brilaria.feature.copy_trading.leaders.filters.model.FilterChip
import com.brilaria.feature.copy_trading.leaders.filters.model.FilterChip.Companion.toUiModel
import com.brilaria.feature.copy_trading.leaders.filters.model.SearchStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LeadersBaseListViewModel @Inject constructor(
    getLeadersUseCase: GetLeadersUseCase,
    private val followLeaderUseCase: FollowLeaderUseCase,
    private val unFollowLeaderUseCase: UnFollowLeaderUseCase,
    private val setInvestmentInputUseCase: SetInvestmentInputUseCase,
    private val getInvestmentInputUseCase: GetInvestmentInputUseCase,
    private val getLeadersFilterTypeFlow: GetLeadersFilterTypeFlowUseCase,
    private val setPrivateLeaderFilterUseCase: SetPrivateLeaderFilterUseCase
) : ViewModel() {

    companion object {
        /**
         * Number of shimmer rows put into the list while the first page of a reload is in flight;
         * each gets its index from 0 to 9.
         */
        const val PLACEHOLDER_COUNT = 10
        const val LOAD_MORE_THRESHOLD = 8
    }

    /**
     * Single immutable snapshot for the screen. Changing searchQuery, appliedFilter or typeParam
     * through copy() sets off a full reload via the combine in init.
     */
    data class LeadersBaseListState(
        val searchQuery: String = "",
        val appliedFilter: FilterChip? = FilterChip.TopPerforming,
        val typeParam: Params.LeaderType = Params.LeaderType.ALL,
        val expandSearch: Boolean = false,
        val showEmptyFavouriteState: Boolean = false,
        val appendLoading: Boolean = false,
        val totalCount: Int = 0,
        val leaders: List<Leader> = emptyList(),
        val investmentAmount: String = "",
        val investmentPeriod: InvestmentPeriod? = null,
        val searchStatus: SearchStatus = SearchStatus.NotEmpty
    )

    sealed class UiAction {
        object ScrollToTop : UiAction()
    }

    /**
     * Set only in onSuccess, when the number of gathered items equals the server's totalCount;
     * loadMore does nothing while it is true.
     */
    private var endReached = false

    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is lost
     * rather than delivered later.
     */
    private val _uiActions = MutableSharedFlow<UiAction>()
    val uiActions = _uiActions.asSharedFlow()

    private val _uiState = MutableStateFlow(LeadersBaseListState())
    val uiState = _uiState.asStateFlow()

    private val _snackbarSharedFlow = MutableSharedFlow<ForexSnackbarVisuals>()
    val snackbarSharedFlow: SharedFlow<ForexSnackbarVisuals> = _snackbarSharedFlow

    /**
     * The callbacks read and write _uiState, and onRequest reads the query and type when each page
     * is requested. A page fetched after the user edits the query therefore uses the new text.
     */
    private val paginator = Paginator(
        initialKey = 0,
        onLoadUpdated = { paginationState ->
            _uiState.update {
                it.copy(appendLoading = paginationState.isAppendLoading)
            }
        },
        onRequest = { nextPage ->
            getLeadersUseCase.invoke(
                Params(
                    query = _uiState.value.searchQuery,
                    offset = nextPage,
                    leadersType = _uiState.value.typeParam
                )
            )
        },
        getNextKey = { pageKey, uiModel ->
            val isLastPage = pageKey >= uiModel.totalCount
            if (isLastPage) {
                // Offsets advance by 20 per page: with totalCount 45 the keys run 0, 20, 40, 60.
                // Once the key reaches totalCount it stays there, so a further load asks past the
                // end instead of starting again at 0. loadMore stops on endReached.
                uiModel.totalCount
            } else {
                pageKey + 20
            }
        },
        onError = {
            _uiState.update { state ->
                val leadersFiltered = state.leaders.filter { it.isShimmerPlaceholder.not() }
                // On failure the placeholders are dropped and the rows already loaded are kept. In
                // watched mode an empty result turns on the empty-favourites state.
                state.copy(
                    showEmptyFavouriteState = state.typeParam.isWatched && leadersFiltered.isEmpty(),
                    leaders = leadersFiltered
                )
            }
        },
        onSuccess = { items, pageMeta ->
            _uiState.update { state ->

                //remove placeholders
                val leadersFiltered = (state.leaders.filter { it.isShimmerPlaceholder.not() })
                // Removing placeholders before appending lets the first page replace the shimmer
                // rows, while later pages extend the real list.
                val accumulatedItems = leadersFiltered + items

                // Examples: NotEmpty with zero results becomes EmptyWithButton, and EmptyNoButton
                // with at least one result becomes NotEmpty. Any other pair is kept as it is, so
                // EmptyWithButton stays even after results arrive.
                val updatedSearchStatus = if (state.searchStatus == SearchStatus.NotEmpty
                    && accumulatedItems.isEmpty()
                ) {
                    SearchStatus.EmptyWithButton
                } else if (state.searchStatus == SearchStatus.EmptyNoButton
                    && accumulatedItems.isNotEmpty()
                ) {
                    SearchStatus.NotEmpty
                } else {
                    state.searchStatus
                }

                // Example: with totalCount 45 and pages of 20, 45 and 20 items, it stays false
                // after 20 and 40 items and becomes true at 45.
                endReached = accumulatedItems.size == pageMeta.totalCount

                state.copy(
                    showEmptyFavouriteState = state.typeParam.isWatched && accumulatedItems.isEmpty(),
                    totalCount = pageMeta.totalCount,
                    leaders = accumulatedItems,
                    searchStatus = updatedSearchStatus
                )
            }
        },

        )

    init {

        // The query is debounced 500 ms while typing, but a cleared query passes with no delay.
        // drop(1) skips the first combined value, which combine emits once all three sources have
        // a value. Without it, the view model would load on creation, so the first load has to
        // come from a caller.
        viewModelScope.launch {
            combine(
                _uiState.map { it.searchQuery }
                    .distinctUntilChanged()
                    .debounce { query -> if (query.isNotEmpty()) 500L else 0L },
                _uiState.map { it.appliedFilter }
                    .distinctUntilChanged(),
                _uiState.map { it.typeParam }
                    .distinctUntilChanged()
            ) { _, _, _ ->

            }
                .drop(1)
                .collect {
                    getLeaders()
                }

        }

        viewModelScope.launch {
            // Each filter model from the use case replaces appliedFilter. A value that differs
            // from the current one also reaches the combine above and reloads the list.
            getLeadersFilterTypeFlow.invoke().collect { newFilterModel ->
                _uiState.update {
                    it.copy(appliedFilter = newFilterModel.toUiModel())
                }
            }
        }
    }

    fun showOnlyFavourites() {

        // Clearing the query and collapsing search before switching type means the watched list is
        // requested without the old search text.
        onFiltersCancel()

        _uiState.update {
            it.copy(
                typeParam = Params.LeaderType.WATCHED
            )
        }
    }

    fun showAll() {

        onFiltersCancel()

        _uiState.update {
            it.copy(
                typeParam = Params.LeaderType.ALL
            )
        }
    }

    fun onSearchQueryClear() {
        onSearchQuery(query = "")
    }

    fun onFiltersCancel() {
        _uiState.update {
            it.copy(searchQuery = "", expandSearch = false)
        }
    }

    /**
     * Puts placeholders in, zeroes totalCount and hides the empty-favourites state so the screen
     * shows loading. The paginator then starts again from offset 0.
     */
    fun getLeaders() {

        viewModelScope.launch {

            _uiState.update {
                it.copy(
                    totalCount = 0,
                    showEmptyFavouriteState = false,
                    leaders = placeholderLeadersList()
                )
            }

            // reset must run before loadNextItems; otherwise the first request would use the old
            // offset instead of initialKey 0.
            paginator.reset()
            paginator.loadNextItems()
        }
    }

    private fun placeholderLeadersList(): List<Leader> {
        // return shimmer placeholders
        return (0..<PLACEHOLDER_COUNT).map {
            Leader.emptyPlaceholderLeader(it)
        }
    }

    fun onSearchQuery(query: String) {

        _uiState.update {
            it.copy(
                searchQuery = query,
                expandSearch = query.isNotEmpty()
            )
        }
    }

    fun loadMore() {
        // The check runs outside the coroutine, so a call after the last page launches nothing.
        if (endReached) return

        viewModelScope.launch {
            paginator.loadNextItems()
        }
    }

    fun onFollow(accountId: Int) {

        viewModelScope.launch {
            // Only the success branch is handled here, so the list and the snackbar change only
            // after the server accepts the follow.
            followLeaderUseCase.invoke(accountId).fold(
                onSuccess = {
                    updateIsFollowing(accountId, isFollowing = true)
                }
            )
        }
    }

    fun onUnfollow(accountId: Int) {

        viewModelScope.launch {
            unFollowLeaderUseCase.invoke(accountId).fold(
                onSuccess = {
                    updateIsFollowing(accountId, isFollowing = false)

                    if (_uiState.value.typeParam.isWatched) {
                        // In watched mode an unfollowed leader no longer belongs in the list, so
                        // it is removed locally instead of reloading.
                        removeFromList(accountId)
                    }
                }
            )
        }
    }

    fun onLeaderInvestmentEntered(
        investment: Int,
        investmentPeriod: InvestmentPeriod,
    ) {

        viewModelScope.launch {
            setInvestmentInputUseCase.invoke(
                InvestmentData(
                    investmentAmount = investment,
                    investmentMonthCount = investmentPeriod.toLengthInMonths()
                )
            )

            // refresh launches its own coroutines and returns at once. The chosen period is
            // therefore written to state without waiting for the reload or for the stored input to
            // be read back.
            refresh()

            setInvestmentPeriodText(investmentPeriod)
        }
    }

    fun searchPrivateLeaders() {
        // The status is set before the use case runs, so the following onSuccess can turn it into
        // NotEmpty once results arrive.
        _uiState.update {
            it.copy(searchStatus = SearchStatus.EmptyNoButton)
        }
        viewModelScope.launch {
            setPrivateLeaderFilterUseCase.invoke(Unit).fold(
                onSuccess = {
                    getLeaders()
                }
            )
        }
    }

    fun updateSearchStatus() {
        // Returning early when the status is already NotEmpty avoids calling the private-leader
        // use case and reloading for nothing.
        if (_uiState.value.searchStatus == SearchStatus.NotEmpty) {
            return
        }

        _uiState.update {
            it.copy(searchStatus = SearchStatus.NotEmpty)
        }
        viewModelScope.launch {
            setPrivateLeaderFilterUseCase.invoke(Unit).fold(
                onSuccess = {
                    getLeaders()
                }
            )
        }
    }

    private fun updateIsFollowing(
        accountId: Int,
        isFollowing: Boolean
    ) {
        // Every row whose userAccountId matches is changed, so duplicates of the same account all
        // show the new flag.
        _uiState.update { state ->
            state.copy(
                leaders = _uiState.value.leaders.map {
                    if (it.userAccountId == accountId) {
                        it.copy(following = isFollowing)
                    } else it
                }
            )
        }

        showSnackbarOnIsFollowChanged(isFollowing)
    }

    /**
     * Launched separately so the state update does not wait for a snackbar collector.
     */
    private fun showSnackbarOnIsFollowChanged(following: Boolean) {
        viewModelScope.launch {
            _snackbarSharedFlow.emit(
                ForexSnackbarVisuals.GenericVisuals(
                    message = if (following) {
                        UiText.StringResource(R.string.leader_followed_toast_message)
                    } else {
                        UiText.StringResource(R.string.leader_unfollowed_toast_message)
                    },
                    iconType = if (following) {
                        ForexSnackbarVisuals.IconType.FOLLOWED
                    } else {
                        ForexSnackbarVisuals.IconType.UNFOLLOWED
                    }
                )
            )
        }
    }

    private fun removeFromList(unfollowedAccountId: Int) {

        _uiState.update {

            // totalCount becomes the local list size, so after unfollowing the last of 3 watched
            // leaders it reads 0 and the empty-favourites state is shown.
            val filteredList =
                _uiState.value.leaders.filter { leader -> leader.userAccountId != unfollowedAccountId }

            it.copy(
                showEmptyFavouriteState = it.typeParam.isWatched && filteredList.isEmpty(),
                totalCount = filteredList.size,
                leaders = filteredList
            )
        }
    }

    private fun setInvestmentPeriodText(period: InvestmentPeriod) {

        _uiState.update {

            it.copy(
                investmentPeriod = period
            )
        }
    }

    fun refresh() {

        getLeaders()

        viewModelScope.launch {

            getInvestmentInputUseCase.invoke(Unit).fold(
                onSuccess = { inputData ->

                    inputData?.let {

                        // Runs only when stored input exists. The stored month count must map to
                        // an InvestmentPeriod, because the non-null assertion throws if
                        // toInvestmentPeriodEnum returns null.
                        _uiState.update {

                            it.copy(
                                investmentAmount = inputData.investmentAmount.toString(),
                                investmentPeriod = InvestmentPeriod.toInvestmentPeriodEnum(
                                    inputData.investmentMonthCount
                                )!!
                            )
                        }
                    }
                }
            )
        }
    }

    fun scrollToTop() {
        viewModelScope.launch {
            // A one-shot event rather than state, so a recomposition or a new collector does not
            // scroll again.
            _uiActions.emit(UiAction.ScrollToTop)
        }
    }
}
