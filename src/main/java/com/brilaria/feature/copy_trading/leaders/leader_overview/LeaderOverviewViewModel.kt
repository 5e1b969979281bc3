/*
 * Holds the state of a leader's profile screen. On creation it reads the leader id from saved
 * state, loads that leader once and copies its fields into a state flow that the UI observes. A
 * tab change arrives either as a navigation route string or as an index into the state's tab list.
 * A route string is mapped to a tab and then reported to analytics. An index only changes the
 * selection.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor
import com.brilaria.common.fold
import com.brilaria.core.common.R
import com.brilaria.core.domain.leaders.GetLeaderUseCase
import com.brilaria.core.domain.leaders.model.Leader
import com.brilaria.core.util.extension.toFlagEmoji
import com.brilaria.designsystem.UiText

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LeaderOverviewViewModel @Inject constructor(
    getLeaderUseCase: GetLeaderUseCase,
    savedStateHandle: SavedStateHandle,
    private val commonAnalyticsInteractor: CommonAnalyticsInteractor
) : ViewModel() {

    /**
     * Throws IllegalStateException when "leaderIdArg" is missing, so the screen must be opened
     * with that argument.
     */
    val leaderId: Int = checkNotNull(savedStateHandle.get<Int>("leaderIdArg"))

    private val _uiState: MutableStateFlow<LeaderOverviewState> = MutableStateFlow(LeaderOverviewState())
    val uiState: StateFlow<LeaderOverviewState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // This lambda is the only place where loading becomes false, and it runs only when a
            // leader is delivered.
            getLeaderUseCase(leaderId).fold { leader ->
                _uiState.update {
                    it.copy(
                        loading = false,
                        leaderIdForCopyRule = leader.id,
                        leaderUserAccountId = leader.userAccountId,
                        avatarUrl = leader.avatarUrl,
                        averageRating = leader.averageRating,
                        leaderName = leader.displayName.orEmpty(),
                        flagEmoji = leader.countryCode?.toFlagEmoji().orEmpty(),
                        tradingMethod = leader.tradingMethod.orEmpty(),
                        subtitle = getHeaderSubtitle(leader)
                    )
                }
            }
        }
    }

    private fun onViewLeaderOverviewEvent() = commonAnalyticsInteractor.onViewLeaderOverview()

    private fun onViewLeaderTradesEvent() = commonAnalyticsInteractor.onViewLeaderTrades()

    private fun onViewLeaderReviewEvent() = commonAnalyticsInteractor.onViewLeaderReview()

    private fun onViewLeaderActiveAccountsEvent() = commonAnalyticsInteractor.onViewLeaderActiveAccounts()

    private fun onViewLeaderArchivedAccountsEvent() = commonAnalyticsInteractor.onViewLeaderArchivedAccounts()

    private fun onViewSimilarLeadersEvent() = commonAnalyticsInteractor.onViewSimilarLeaders()

    /**
     * Chooses the subtitle in order of precedence. A non-null name gives "#" plus the name, for
     * example "Alpha" becomes "#Alpha". If there is no name, a hidden account gives null.
     * Otherwise the account id becomes text, for example 1234 becomes "1234".
     */
    private fun getHeaderSubtitle(leader: Leader): String? {
        return when {
            leader.name != null -> "#${leader.name}"
            leader.isUserAccountHidden -> null
            else -> leader.accountId.toString()
        }
    }

    /**
     * An unknown route string falls back to OVERVIEW. A null route leaves the selection unchanged,
     * but the current tab is still reported to analytics.
     */
    fun onTabSelected(navEntry: String?) {
        if (navEntry != null) {
            _uiState.update {
                it.copy(
                    selectedTab = when (navEntry) {
                        "overview_tab_route" -> LeaderTab.OVERVIEW
                        "trades_tab_route" -> LeaderTab.TRADES
                        "reviews_tab_route" -> LeaderTab.REVIEWS
                        "active_accounts_tab_route" -> LeaderTab.ACTIVE_ACCOUNTS
                        "archived_accounts_tab_route" -> LeaderTab.ARCHIVED_ACCOUNTS
                        "similar_leaders_tab_route" -> LeaderTab.SIMILAR_LEADERS
                        else -> LeaderTab.OVERVIEW
                    }
                )
            }
        }

        // This reads the state after the update, so the event matches the tab just set, or the
        // earlier tab when navEntry is null.
        when (uiState.value.selectedTab) {
            LeaderTab.OVERVIEW -> onViewLeaderOverviewEvent()
            LeaderTab.TRADES -> onViewLeaderTradesEvent()
            LeaderTab.REVIEWS -> onViewLeaderReviewEvent()
            LeaderTab.ACTIVE_ACCOUNTS -> onViewLeaderActiveAccountsEvent()
            LeaderTab.ARCHIVED_ACCOUNTS -> onViewLeaderArchivedAccountsEvent()
            LeaderTab.SIMILAR_LEADERS -> onViewSimilarLeadersEvent()
        }
    }

    /**
     * An index outside tabs throws IndexOutOfBoundsException. With the default list, index 1
     * selects TRADES. No analytics event is sent here.
     */
    fun onTabSelected(index: Int) {
        _uiState.update {
            it.copy(selectedTab = it.tabs[index])
        }
    }

    /**
     * The defaults describe the screen while it waits for the leader. No code in this class
     * changes isFavourite.
     */
    data class LeaderOverviewState(
        val loading: Boolean = true,
        val leaderIdForCopyRule: Int = 0,
        val leaderUserAccountId: Int = 0,
        val avatarUrl: String? = null,
        val averageRating: Float = 1f,
        val leaderName: String = "",
        val flagEmoji: String = "",
        val isFavourite: Boolean = false,
        val tradingMethod: String = "",
        val subtitle: String? = "",
        val tabs: List<LeaderTab> = LeaderTab.values().toList(),
        val selectedTab: LeaderTab = LeaderTab.OVERVIEW
    )

    /**
     * Each tab carries its label as a string resource that the UI resolves.
     */
    enum class LeaderTab(val text: UiText) {
        OVERVIEW(UiText.StringResource(R.string.leader_tab_overview)),
        TRADES(UiText.StringResource(R.string.leader_tab_trades)),
        REVIEWS(UiText.StringResource(R.string.leader_tab_reviews)),
        ACTIVE_ACCOUNTS(UiText.StringResource(R.string.leader_tab_active_accounts)),
        ARCHIVED_ACCOUNTS(UiText.StringResource(R.string.leader_tab_archived_accounts)),
        SIMILAR_LEADERS(UiText.StringResource(R.string.leader_tab_similar_leaders))
    }

}
