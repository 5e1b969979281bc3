/*
 * Builds a stream of header data for the active account: its display name, account type text,
 * formatted equity, formatted profit/loss and verification banner state. Four flows feed one
 * combine: order updates and tick recalculations only trigger a refresh, while account state and
 * the session user supply values. Each combined emission re-reads the cached profit/loss, the
 * active account and the verification provider, then formats them. The IO dispatcher is passed to
 * the base use case.
 */
package com.brilaria.core.domain.balance.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.common.fold
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.account.model.AccountVerificationProvider
import com.brilaria.core.domain.account.repository.AccountService
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.account.usecase.GetCurrentAccountVerificationProviderUseCase
import com.brilaria.core.domain.balance.formatter.BalanceEquityFormatter
import com.brilaria.core.domain.balance.model.AccountBannerVerificationState
import com.brilaria.core.domain.balance.model.FormattedAccountHeaderData
import com.brilaria.core.domain.balance.repository.AccountBalanceCache
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.ticker.TicksManager
import com.brilaria.core.domain.trade.TradeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber

class ObserveFormattedAccountHeaderDataUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val accountsRepository: AccountsRepository,
    private val accountBalanceCache: AccountBalanceCache,
    private val ticksManager: TicksManager,
    private val accountService: AccountService,
    private val balanceEquityFormatter: BalanceEquityFormatter,
    private val sessionRepository: SessionRepository,
    private val getCurrentAccountVerificationProviderUseCase: GetCurrentAccountVerificationProviderUseCase,
    private val tradeFormatter: TradeFormatter,
    @LocaleQualifier private val locale: () -> String,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : AlwaysSuccessFlowUseCase<FormattedAccountHeaderData>(dispatcher) {

    operator fun invoke(): Flow<FormattedAccountHeaderData> = execute {
        // Each order update is reduced to Unit, so only the fact of a change matters. Conflate
        // keeps only the newest pending update when the combine is still busy.
        val orderUpdateFlow = ordersRepository.orderInfoData()
            .asFlow()
            .conflate()
            .map { }
            .onStart { emit(Unit) }
            .catch {
                Timber.w("Failed to observe order info data")
                // Catch completes this flow after emitting Unit, so combine keeps working with
                // that last value and order updates stop triggering refreshes.
                emit(Unit)
            }
        // Same trigger pattern as the order flow: the initial Unit lets combine emit before any
        // tick arrives.
        val tickUpdateFlow = ticksManager.observeTickUpdateRecalculation()
            .asFlow()
            .conflate()
            .onStart { emit(Unit) }
            .catch {
                Timber.w("Failed to ticks update")
                emit(Unit)
            }
        // The current account state is emitted up front, so the header has a value before the
        // first change. On failure the state is read once more as a last value.
        val accountStateFlow = accountsRepository.accountStateData()
            .asFlow()
            .onStart { emit(accountsRepository.getAccountState()) }
            .catch {
                Timber.w("Failed to observe account state data")
                emit(accountsRepository.getAccountState())
            }
        // With no start value and no catch, combine emits nothing until the session emits once,
        // and a session error is not handled here.
        val accountFlow = sessionRepository.observeSession()
            .asFlow()
            .map { sessionInfo ->
                val user = sessionInfo.session?.user
                // KYC is required if either flag is true. A missing session or user gives false.
                val kycRequired = sessionInfo.session?.user?.isKycDocuments == true ||
                        sessionInfo.session?.user?.isKycQuestionnaire == true
                user to kycRequired
            }
        // Combine waits until all four flows have emitted, then recomputes whenever any of them
        // emits again.
        combine(
            orderUpdateFlow,
            tickUpdateFlow,
            accountStateFlow,
            accountFlow,
        ) { _, _, accountState, accountWithKyc ->
            val user = accountWithKyc.first
            val kycRequired = accountWithKyc.second

            val swapsSummary = accountBalanceCache.getTotalProfitLoss()
            val activeAccount = accountsRepository.getActiveAccount()
            // This fallback text is passed to the profit/loss formatter as its invalid value.
            val fallbackCurrency = "${tradeFormatter.getCurrencySymbol()} ?"
            val equity = balanceEquityFormatter.formatEquityData(
                accState = accountState,
                activeAcc = activeAccount,
                pl = swapsSummary,
            )
            val profitLoss = balanceEquityFormatter.formatProfitLossData(
                accState = accountState,
                activeAcc = activeAccount,
                pl = swapsSummary,
                locale = locale(),
                invalidValue = fallbackCurrency,
            )
            val currentAccount = accountService.activeAccount()
            val accountTextType = currentAccount?.let { accountService.getAccountType(it.serverType) }

            // If the provider lookup fails, DEFAULT stays in place.
            var provider = AccountVerificationProvider.DEFAULT
            getCurrentAccountVerificationProviderUseCase(Unit).fold(
                onSuccess = {
                    provider = it
                }
            )
            val accountVerified = user?.isVerified == true
            val isReverification = user?.isReverification == true
            // Branch order decides the banner. A SumSub provider is checked first, so an
            // unverified user who is also under reverification gets SUMSUB_VERIFICATION. Otherwise
            // reverification wins over being unverified. KYC_VERIFICATION is reached only by a
            // verified user who is not reverifying. A null user counts as unverified.
            val verificationState = when {
                provider.isSumSub() -> {
                    if (accountVerified) {
                        AccountBannerVerificationState.VERIFIED
                    } else {
                        AccountBannerVerificationState.SUMSUB_VERIFICATION
                    }
                }

                isReverification -> {
                    AccountBannerVerificationState.ACCOUNT_REVERIFICATION
                }

                !accountVerified -> {
                    AccountBannerVerificationState.ACCOUNT_VERIFICATION

                }

                kycRequired -> {
                    AccountBannerVerificationState.KYC_VERIFICATION
                }

                else -> {
                    AccountBannerVerificationState.VERIFIED
                }
            }

            // The account name is used if it is not blank, otherwise userAccountId. If both are
            // blank or missing, the name is an empty string.
            val accountUserName = (activeAccount?.name?.takeIf { it.isNotBlank() }
                ?: activeAccount?.userAccountId?.takeIf { it.isNotBlank() })
                .orEmpty()

            // The account type is empty when the account service has no active account.
            FormattedAccountHeaderData(
                accountName = accountUserName,
                accountType = accountTextType?.text ?: "",
                formattedEquity = equity,
                formattedProfitLoss = profitLoss,
                accountVerificationState = verificationState
            )

        }
    }
}
