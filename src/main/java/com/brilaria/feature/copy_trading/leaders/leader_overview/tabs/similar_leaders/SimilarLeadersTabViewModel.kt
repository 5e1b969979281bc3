/*
 * Loads the leaders similar to a chosen leader page by page and lets the user follow or unfollow
 * them from that list. init stores the leader id and starts a fresh load, which shows shimmer
 * placeholder rows until the paginator's first result arrives. The paginator's callbacks keep
 * uiState current: they append fetched leaders, remove placeholders, mirror the append-loading
 * flag and record the total count. Follow and unfollow calls change the matching rows' following
 * flag and send a snackbar through snackbarSharedFlow.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.similar_leaders

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.common.R
import com.brilaria.core.domain.leaders.FollowLeaderUseCase
import com.brilaria.core.domain.leaders.GetSimilarLeadersUseCase
import com.brilaria.core.domain.leaders.UnFollowLeaderUseCase
import com.brilaria.core.domain.leaders.model.Leader
import com.brilaria.core.domain.pagination.Paginator
import com.brilaria.core.domain.pagination.model.Meta
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SimilarLeadersTabViewModel @Inject constructor(
    private val getSimilarLeadersUseCase: GetSimilarLeadersUseCase,
    private val followLeaderUseCase: FollowLeaderUseCase,
    private val unFollowLeaderUseCase: UnFollowLeaderUseCase,
) : ViewModel() {

    companion object {
        /**
         * Number of shimmer rows shown while the first page is loading.
         */
        const val PLACEHOLDER_COUNT = 3
    }

    /**
     * Immutable snapshot for the tab. Every change goes through copy inside _uiState.update, so
     * collectors always receive a whole new state.
     */
    data class SimilarLeadersTabState(
        val totalCount: Int = 0,
        val canLoadmore: Boolean = true,
        val appendLoading: Boolean = false,
        val similarLeaders: List<Leader> = listOf()
    )

    private val _uiState = MutableStateFlow(SimilarLeadersTabState())
    val uiState: StateFlow<SimilarLeadersTabState> = _uiState.asStateFlow()

    private val _snackbarSharedFlow = MutableSharedFlow<ForexSnackbarVisuals>()
    val snackbarSharedFlow: SharedFlow<ForexSnackbarVisuals> = _snackbarSharedFlow

    /**
     * Must be set by init before any request, because onRequest calls requireNotNull on it and
     * throws while it is still null.
     */
    private var leaderId: Int? = null
    private var endReached = false

    /**
     * Keys are list offsets that start at 0. onRequest sends the current offset together with
     * leaderId, and getNextKey computes the following offset from the response meta.
     */
    private val paginator = Paginator<Int, Leader, Meta>(initialKey = 0,
        onLoadUpdated = { paginationState ->
            _uiState.update { it.copy(appendLoading = paginationState.isAppendLoading) }
        }, onRequest = {
            getSimilarLeadersUseCase(
                GetSimilarLeadersUseCase.Params(
                    requireNotNull(leaderId), it
                )
            )
        }, getNextKey = { key, meta ->
            if (key >= meta.totalCount) {
                // The offset advances by 20 and stays at totalCount once reached. For a
                // totalCount of 45 the keys run 0, 20, 40, 60, then 45.
                meta.totalCount
            } else key + 20
        }, onError = {
            _uiState.update { state -> state.copy(similarLeaders = state.similarLeaders.filterNot { it.isShimmerPlaceholder }) }
        }, onSuccess = { leaders, meta ->
            _uiState.update { state ->
                val leadersList =
                    state.similarLeaders.filterNot { it.isShimmerPlaceholder } + leaders
                // Set inside the update lambda, so it reflects the list that is actually stored.
                // With a totalCount of 45, pages of 20, 20 and 5 give sizes 20, 40 and 45, and
                // only the last makes it true.
                endReached = (leadersList.size == meta.totalCount)
                state.copy(
                    totalCount = meta.totalCount,
                    similarLeaders = leadersList
                )
            }
        })

    fun init(leaderId: Int) {
        this.leaderId = leaderId
        getSimilarLeaders()
    }

    private fun getSimilarLeaders() {
        viewModelScope.launch {
            // Placeholders replace any current list so the tab shows shimmer rows at once;
            // onSuccess filters them out when the first page arrives, and onError when it fails.
            _uiState.update {
                it.copy(
                    totalCount = 0,
                    similarLeaders = List(PLACEHOLDER_COUNT) { index ->
                        Leader.emptyPlaceholderLeader(
                            index
                        )
                    }
                )
            }
            // The reset runs after the placeholders are shown, so the following load starts again
            // from the initial key 0.
            paginator.reset()
            paginator.loadNextItems()
        }
    }

    fun loadMore() {
        // Once the fetched list matches totalCount, further calls return at once without asking
        // the paginator.
        if (endReached) return
        viewModelScope.launch {
            paginator.loadNextItems()
        }
    }

    fun onFollow(accountId: Int) {
        viewModelScope.launch {
            // The lambda given to fold updates the list and triggers the followed snackbar.
            followLeaderUseCase(accountId).fold { updateIsFollowing(accountId, true) }
        }
    }

    fun onUnfollow(accountId: Int) {
        viewModelScope.launch {
            unFollowLeaderUseCase(accountId).fold { updateIsFollowing(accountId, false) }
        }
    }

    /**
     * Every row whose userAccountId equals accountId is changed, so duplicate entries for one
     * account all get the same flag.
     */
    private fun updateIsFollowing(accountId: Int, isFollowing: Boolean) {
        _uiState.update { state ->
            state.copy(similarLeaders = _uiState.value.similarLeaders.map { leader ->
                if (leader.userAccountId == accountId)
                    leader.copy(following = isFollowing)
                else
                    leader
            })
        }

        showSnackbarOnIsFollowChanged(isFollowing)
    }

    private fun showSnackbarOnIsFollowChanged(following: Boolean) {
        // A separate coroutine is launched because emit can suspend while collectors are still
        // busy. This keeps the state update from waiting on the snackbar.
        viewModelScope.launch {
            val snackbarVisuals: ForexSnackbarVisuals = if (following) ForexSnackbarVisuals.GenericVisuals(
                iconType = ForexSnackbarVisuals.IconType.FOLLOWED,
                message = UiText.StringResource(R.string.leader_followed_toast_message)
            )
            else ForexSnackbarVisuals.GenericVisuals(
                iconType = ForexSnackbarVisuals.IconType.UNFOLLOWED,
                message = UiText.StringResource(R.string.leader_unfollowed_toast_message)
            )
            // The flow has no replay, so an emission made while nothing is collecting is not kept.
            _snackbarSharedFlow.emit(snackbarVisuals)
        }
    }
}
