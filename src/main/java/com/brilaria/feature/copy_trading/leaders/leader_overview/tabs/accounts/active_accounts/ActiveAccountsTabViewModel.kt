/*
 * Loads a leader's active accounts page by page and exposes them as a StateFlow of UI state. init
 * stores the leader id, resets the state to ten shimmer placeholders and starts the paginator,
 * while loadMore asks for the next page. The paginator's callbacks write into the same state:
 * success appends the mapped accounts and drops placeholders, and failure only drops placeholders.
 * endReached is set when the list size equals totalCount and stops further loads until init runs
 * again. init must come first, because the request needs a non-null leader id.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.active_accounts

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.core.domain.leaders.GetOtherAccountsUseCase
import com.brilaria.core.domain.leaders.model.other_account.LeaderOtherAccount
import com.brilaria.core.domain.pagination.Paginator
import com.brilaria.core.domain.pagination.model.Meta
import com.brilaria.designsystem.UiText
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.components.model.LeaderOtherAccountUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ActiveAccountsTabViewModel @Inject constructor(
    private val getOtherAccountsUseCase: GetOtherAccountsUseCase
) : ViewModel() {

    /**
     * Written only in onSuccess and cleared only in init; getActiveAccounts and loadMore return
     * early while it is true.
     */
    private var endReached = false
    /**
     * Null until init; onRequest's requireNotNull throws if a page is requested before then.
     */
    private var leaderId: Int? = null

    companion object {
        /**
         * Sent as the subset in every request from this screen.
         */
        const val ACTIVE_ACCOUNTS_SUBSET = "active"
    }

    /**
     * Only this class writes to the state; the UI reads it through uiState.
     */
    private val _uiState = MutableStateFlow(ActiveAccountsTabState())
    val uiState: StateFlow<ActiveAccountsTabState> = _uiState.asStateFlow()

    /**
     * The key is the offset sent to the use case. It grows by 20 per page: with totalCount 45 the
     * keys run 0, 20, 40, 60, then stay at totalCount.
     */
    private val paginator =
        Paginator<Int, LeaderOtherAccount, Meta>(
            initialKey = 0,
            onLoadUpdated = { paginationState ->
                _uiState.update { it.copy(appendLoading = paginationState.isAppendLoading) }
            },
            onRequest = {
                getOtherAccountsUseCase(
                        GetOtherAccountsUseCase.Params(
                            id = requireNotNull(leaderId),
                            offset = it,
                            subset =
                                ACTIVE_ACCOUNTS_SUBSET
                        )
                )
            },
            getNextKey = { currentKey, response ->
                if (currentKey >= response.totalCount) response.totalCount else currentKey + 20
            },
            // A failure drops the shimmer placeholders, so an empty list shows the empty state.
            onError = {
                _uiState.update { state ->
                    state.copy(activeAccountList = state.activeAccountList.filterIsInstance<LeaderOtherAccountUiModel.OtherAccount>())
                }
            },
            onSuccess = { items, response ->
                _uiState.update { state ->
                    state.copy(
                        totalCount = response.totalCount,
                        activeAccountList =
                            (state.activeAccountList + items
                                .map {
                                    // Wrapping each domain item lets real accounts share one list
                                    // type with the shimmer placeholders.
                                    LeaderOtherAccountUiModel.OtherAccount(
                                        data =
                                            it
                                    )
                                })
                                // Drops the shimmer placeholders once real items arrive
                                .filterIsInstance<LeaderOtherAccountUiModel.OtherAccount>()
                                .also {
                                    // With totalCount 45, pages of 20, 20 and 5 give sizes 20, 40
                                    // and 45, so the flag turns true only after the third page.
                                    endReached =
                                        it.size == response.totalCount
                                }
                    )
                }
            }
        )

    /**
     * The defaults are the loading screen, with ten placeholders whose ids run from 0 to 9, plus
     * the empty-state title and description from string resources.
     */
    data class ActiveAccountsTabState(
        val totalCount: Int = 0,
        val appendLoading: Boolean = false,
        val activeAccountList: List<LeaderOtherAccountUiModel> =
            List(10) {
                LeaderOtherAccountUiModel.ShimmerPlaceholder(id = it)
            },
        val titleEmptyState: UiText =
            UiText.StringResource(com.brilaria.core.common.R.string.leader_active_accounts_empty_title),
        val descriptionEmptyState: UiText =
            UiText.StringResource(com.brilaria.core.common.R.string.leader_active_accounts_empty_description)
    )

    /**
     * leaderId is set before the load is launched, so onRequest sees it, and the state is replaced
     * so placeholders show again for the new leader.
     */
    fun init(leaderId: Int) {
        this.leaderId = leaderId
        endReached = false
        _uiState.value = ActiveAccountsTabState()
        getActiveAccounts()
    }

    private fun getActiveAccounts() {
        // init clears the end flag and the list first, so a later init loads again from scratch.
        if (endReached) return

        viewModelScope.launch {
            // reset and the first load run in order inside one coroutine.
            paginator.reset()
            paginator.loadNextItems()
        }
    }

    fun loadMore() {
        if (endReached) return

        // Only endReached gates this call, and the paginator's append progress reaches the UI as
        // appendLoading.
        viewModelScope.launch { paginator.loadNextItems() }
    }
}
