package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.archived_accounts

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.core.common.R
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
class ArchivedAccountsTabViewModel @Inject constructor(
    private val getOtherAccountsUseCase: GetOtherAccountsUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        ArchivedAccountsTabState()
    )
    val uiState: StateFlow<ArchivedAccountsTabState> = _uiState.asStateFlow()

    private var leaderId: Int? = null
    private var endReached = false

    /**
     * leaderId must be stored before loading, since the paginator's request reads it with
     * requireNotNull.
     */
    fun init(leaderId: Int) {
        this.leaderId = leaderId
        endReached = false
        _uiState.value = ArchivedAccountsTabState()
        getArchivedAccounts()
    }

    private fun getArchivedAccounts() {
        // init clears the end flag and the list first, so a later init loads again from scratch.
        if (endReached) return
        viewModelScope.launch {
            // Resetting first makes every init load start again from key 0.
            paginator.reset()
            paginator.loadNextItems()
        }
    }

    /**
     * Offsets step by 20 from 0, so with totalCount 45 the keys run 0, 20, 40, 60; at 60
     * getNextKey returns totalCount. onRequest throws if a request runs before init has set leaderId.
     */
    private val paginator = Paginator<Int, LeaderOtherAccount, Meta>(
        initialKey = 0,
        onLoadUpdated = { pagingState ->
            _uiState.update { it.copy(appendLoading = pagingState.isAppendLoading) }
        },
        onRequest = { nextKey ->
            getOtherAccountsUseCase(
                GetOtherAccountsUseCase.Params(
                    requireNotNull(this@ArchivedAccountsTabViewModel.leaderId),
                    nextKey,
                    "archived"
                )
            )
        },
        getNextKey = { currentKey, meta ->
            if (currentKey >= meta.totalCount) meta.totalCount
            else currentKey + 20
        },
        // A failure drops the shimmer placeholders, so an empty list shows the empty state.
        onError = {
            _uiState.update { state ->
                state.copy(archivedAccountList = state.archivedAccountList.filterIsInstance<LeaderOtherAccountUiModel.OtherAccount>())
            }
        },
        onSuccess = { items, meta ->
            _uiState.update { state ->
                val newList = (state.archivedAccountList + items.map { LeaderOtherAccountUiModel.OtherAccount(it) })
                    .filterIsInstance<LeaderOtherAccountUiModel.OtherAccount>()
                // Once this is true, loadMore and getArchivedAccounts return early, so no further
                // pages are requested.
                endReached = newList.size == meta.totalCount
                state.copy(
                    totalCount = meta.totalCount,
                    // Keeps only real accounts, dropping the initial shimmer placeholders
                    archivedAccountList = newList.filterIsInstance<LeaderOtherAccountUiModel.OtherAccount>()
                )
            }
        }
    )

    fun loadMore() {
        if (endReached) return
        viewModelScope.launch {
            paginator.loadNextItems()
        }
    }

    /**
     * The ten shimmer placeholders show until the first successful page, and onSuccess filters
     * them out; a failed request drops them too.
     */
    data class ArchivedAccountsTabState(
        val totalCount: Int = 0,
        val appendLoading: Boolean = false,
        val archivedAccountList: List<LeaderOtherAccountUiModel> = List(10) { LeaderOtherAccountUiModel.ShimmerPlaceholder(it) },
        val titleEmptyState: UiText = UiText.StringResource(R.string.leader_archived_accounts_empty_title),
        val descriptionEmptyState: UiText = UiText.StringResource(R.string.leader_archived_accounts_empty_description)
    )

    companion object {
        const val ARCHIVED_ACCOUNTS_SUBSET = "archived"
    }

}
