/*
 * Declares the account banner's state: header data and a nullable demo-funds dialog flag as
 * StateFlows, and deposit actions as a Flow of results. Setup and deposit handling each take a
 * CoroutineScope from the caller.
 */
package com.brilaria.core.domain.account.repository

import com.brilaria.common.ResultObj
import com.brilaria.core.domain.account.model.AccountInfoUiState
import com.brilaria.core.domain.account.model.DepositActionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface AccountBannerObserver {
    val accountHeaderData: StateFlow<AccountInfoUiState>
    val canShowDemoFundsDialog: StateFlow<Boolean?>
    val depositAction: Flow<ResultObj<DepositActionType?, Nothing>>
    fun setupAccountBanner(scope: CoroutineScope)
    fun onDeposit(scope: CoroutineScope)
}
