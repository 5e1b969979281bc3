/*
 * Holds the account banner's UI state and fills it from several use cases once a caller supplies a
 * coroutine scope. setupAccountBanner starts three independent jobs in that scope: a one-shot
 * user-name load and two flow collectors. Each job writes only its own fields into the shared
 * AccountInfoUiState by copying it, so no job overwrites another's fields. onDeposit is a separate
 * entry point that marks loading, fetches the deposit action, pushes the result or the caught
 * error into a conflated channel, then clears loading. All of this work is cancelled along with
 * the caller's scope.
 */
package com.brilaria.data.account.repository

import com.brilaria.common.ResultObj
import com.brilaria.core.domain.account.model.DepositActionType
import com.brilaria.common.fold
import com.brilaria.core.domain.account.model.AccountInfoUiState
import com.brilaria.core.domain.account.recheck.ObserveCanAddDemoFundsUseCase
import com.brilaria.core.domain.account.repository.AccountBannerObserver
import com.brilaria.core.domain.account.usecase.GetAccountDepositActionUseCase
import com.brilaria.core.domain.balance.model.FormattedAccountHeaderData
import com.brilaria.core.domain.balance.usecase.ObserveFormattedAccountHeaderDataUseCase
import com.brilaria.core.domain.user.usecase.GetUserNameUseCase
import com.brilaria.designsystem.UiText
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

internal class AccountBannerObserverImpl @Inject constructor(
    private val observeFormattedAccountHeaderDataUseCase: ObserveFormattedAccountHeaderDataUseCase,
    private val getAccountDepositActionUseCase: GetAccountDepositActionUseCase,
    private val getUserNameUseCase: GetUserNameUseCase,
    private val observeCanAddDemoFundsUseCase: ObserveCanAddDemoFundsUseCase
) : AccountBannerObserver {

    private val _accountInfoUiState = MutableStateFlow(AccountInfoUiState())
    override val accountHeaderData: StateFlow<AccountInfoUiState> = _accountInfoUiState.asStateFlow()

    /**
     * Conflated, so an unread result is replaced by a newer one rather than queued; receiveAsFlow
     * hands each result to only one collector, making it a one-time event rather than replayed
     * state.
     */
    private val _depositAction = Channel<ResultObj<DepositActionType?, Nothing>>(Channel.CONFLATED)
    override val depositAction: Flow<ResultObj<DepositActionType?, Nothing>> = _depositAction.receiveAsFlow()

    private val _canShowDemoFundsDialog = MutableStateFlow(false)
    /**
     * Returns the backing flow itself, so a write through this property changes the same value the
     * collector sets.
     */
    override val canShowDemoFundsDialog: MutableStateFlow<Boolean> get() = _canShowDemoFundsDialog

    /**
     * Each call launches new jobs without cancelling earlier ones, so calling it twice for one
     * scope runs duplicate collectors.
     */
    override fun setupAccountBanner(scope: CoroutineScope) {
        getUserName(scope)
        observeAccountHeaderData(scope)
        observeCanShowDemoFundsDialog(scope)
    }

    override fun onDeposit(scope: CoroutineScope) {
        scope.launch {
            try {
                _accountInfoUiState.update { it.copy(isDepositLoading = true) }
                _depositAction.send(getAccountDepositActionUseCase(Unit))
            } catch (e: Exception) {
                Timber.w(e, "Failed to get deposit action")
                _depositAction.send(ResultObj.Error(e))
            }
            // Reached after either path, so loading is reset whether the deposit action came back
            // or an exception was logged and sent as an error.
            _accountInfoUiState.update { it.copy(isDepositLoading = false) }
        }
    }

    private fun getUserName(scope: CoroutineScope) {
        scope.launch {
            // Only the success branch updates state; on failure the name field keeps its previous
            // value.
            getUserNameUseCase(Unit).fold(
                onSuccess = { userName ->
                    _accountInfoUiState.update {
                        it.copy(fullProfileName = UiText.DynamicString(userName))
                    }
                }
            )
        }
    }

    private fun observeCanShowDemoFundsDialog(scope: CoroutineScope) {
        observeCanAddDemoFundsUseCase()
            .onEach { _canShowDemoFundsDialog.value = it }
            .launchIn(scope)
    }

    private fun observeAccountHeaderData(scope: CoroutineScope) {
        observeFormattedAccountHeaderDataUseCase()
            .onEach { accountHeaderData -> updateAccountHeaderState(accountHeaderData) }
            .launchIn(scope)
    }

    private fun updateAccountHeaderState(accountHeaderData: FormattedAccountHeaderData) {
        // update retries the copy if another job changed the state in the meantime; copy keeps
        // fullProfileName and isDepositLoading, which other jobs set.
        _accountInfoUiState.update { currentState ->
            currentState.copy(
                accountName = UiText.DynamicString(accountHeaderData.accountName),
                accountType = UiText.DynamicString(accountHeaderData.accountType),
                accountInfoProfitLoss = accountHeaderData.formattedProfitLoss,
                accountBannerVerificationState = accountHeaderData.accountVerificationState,
                formattedEquity = UiText.DynamicString(accountHeaderData.formattedEquity)
            )
        }
    }
}
