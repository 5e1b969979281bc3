/*
 * Implements the account service on top of REST calls, the session repository and the local
 * accounts repository, returning Rx types for most operations. Most requests send the current
 * locale and the traderroom token of the active session, then map network models to domain models;
 * statement reports and equity stop-loss use the marketplace session id instead. Local side
 * effects such as repository updates, notifications, event tracking and statistics are chained
 * with andThen, fromAction or doOnSuccess, so they run only after the preceding step succeeds.
 * Methods wrapped in defer read session data at subscription, while the others read it when
 * called.
 */
package com.brilaria.data.account.service

import android.content.Context

import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.model.AccountState
import com.brilaria.core.domain.account.model.AccountTradeType
import com.brilaria.core.domain.account.model.AccountTypeParams
import com.brilaria.core.domain.account.model.AccountsOverview
import com.brilaria.core.domain.account.repository.AccountService
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.account.usecase.CreateDemoAccountUseCase
import com.brilaria.core.domain.account.usecase.SwitchAccountUseCase
import com.brilaria.core.domain.account_overview.model.AccountLeverage
import com.brilaria.core.domain.account_overview.model.report.AccountOverviewReport
import com.brilaria.core.domain.authorization.model.AccountTypeData
import com.brilaria.core.domain.notificator.Notificator
import com.brilaria.core.domain.session.model.Session
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.statistics.repository.StatisticsRepository
import com.brilaria.core.domain.utils.extension.getAccountType
import com.brilaria.core.domain.utils.extension.getBorderColor
import com.brilaria.core.domain.utils.extension.getSource
import com.brilaria.core.domain.utils.extension.getTextColor
import com.brilaria.core.domain.utils.extension.getTitle
import com.brilaria.core.domain.utils.extension.isActive
import com.brilaria.core.domain.utils.extension.isOnDemo
import com.brilaria.core.network.model.balance.request.LeverageRequestBody
import com.brilaria.core.network.rest.RestService
import com.brilaria.core.util.Optional
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.data.utils.extension.toAccountModel
import com.brilaria.data.utils.extension.toModel
import com.brilaria.deeplinking.DeepLinkingService

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.rx2.await

class AccountServiceImpl(
    @LocaleQualifier private val locale: () -> String,
    private val context: Context,
    private val schedulers: Schedulers,
    private val api: RestService,
    private val sessionRepository: SessionRepository,
    private val accountsRepository: AccountsRepository,
    private val switchAccountUseCase: SwitchAccountUseCase,
    private val createDemoAccountUseCase: CreateDemoAccountUseCase,
    private val deepLinkingService: DeepLinkingService,
    private val statistics: StatisticsRepository,
    private val notificator: Notificator
): AccountService {

    /**
     * Re-read on every access, so it always reflects the current session; throws
     * IllegalArgumentException when there is no session or its traderroomToken is null.
     */
    private val token
        get() = requireNotNull(sessionRepository.session?.traderroomToken) { "No active session" }

    override fun getCreateTypeAccountParams(type: String, client: String): Single<AccountTypeParams> =
        Single.defer {
            api.getCreateTypeAccountParams(locale.invoke(), token, type, client)
        }.map { it.toModel() }

    override fun setAccountName(id: String, name: String): Completable = Completable.defer {
        // The local name is updated only after the server request completes, so a failed request
        // leaves the stored name unchanged.
        api.setAccountName(locale.invoke(), token, id, name)
            .andThen(accountsRepository.updateName(id, name))
    }

    /**
     * Not deferred: the token is read when this method is called, so a missing session throws here
     * rather than through the Single. Note that token comes before locale in this call.
     */
    override fun getClasses(): Single<List<AccountTypeData>> =
        api.classes(token, locale.invoke()).map {
            it.map { item -> item.toModel() }
        }

    override suspend fun switchAccount(accountId: String): Completable {
        // Throws from the suspend function if the session Optional is empty; the old sid is
        // captured before switching so logout targets the previous marketplace session.
        val session = requireNotNull(sessionRepository.getSessionRx().await().get())
        val sid = session.marketplaceSession.sid

        // Flow: the use case yields the new session, the old sid is logged out, then that new
        // session is installed locally.
        return switchAccountUseCase.execute(accountId)
            .flatMap {
                // Re-emits the new session after logout completes; if logout fails the switch
                // stops before the local session is replaced.
                api.logout(sid).andThen(Single.just(it))
            }
            .flatMapCompletable {
                switchToSession(it)
            }.subscribeOn(schedulers.io())
    }

    /**
     * The old session is removed before the new one is initialised, and both run on the
     * subscribing io thread.
     */
    private fun switchToSession(session: Session) = Completable.fromAction {
        //logout
        sessionRepository.removeSession()

        sessionRepository.initSession(session)
    }

    /**
     * Steps run strictly in order: server-side archive, then local removal, then the notification;
     * any failure skips the later steps.
     */
    override fun archiveAccount(id: String): Completable =
        accountsRepository.archiveAccount(id)
            .andThen(Completable.fromAction { accountsRepository.removeAccount(id) })
            .andThen(Completable.fromAction { notificator.notifyAccountArchived() })
            .subscribeOn(schedulers.io())

    override fun setAccountAsFavourite(id: String): Completable =
        Completable.defer {
            api.setAccountAsFavourite(locale.invoke(), token, id)
        }

    override fun removeAccountFromFavourites(id: String): Completable =
        Completable.defer {
            api.removeAccountFromFavourite(locale.invoke(), token, id)
        }

    /**
     * The token and locale are read when this method is called, not at subscription.
     */
    override fun createTypeAccount(type: String, client: String, currency: String, leverage: String, swap: String): Single<Account> =
        api.createAccount(
            locale.invoke(),
            token,
            type,
            client,
            currency,
            leverage,
            swap
        ).map { it.toModel() }
            .doOnSuccess {
                // After a successful creation the account is added locally and a one-time tracking
                // event is sent.
                accountsRepository.addNewAccount(it)
                deepLinkingService.trackOneTimeEvent("Real_account_created")
                // The statistic is recorded only while the stored launch value is below 1, so it
                // is kept once instead of on every creation.
                if (statistics.getRealAccountCreatedLaunch() < 1){
                    statistics.recordRealAccountCreated()
                }
            }
            .subscribeOn(schedulers.io())


    override fun createDemoAccount(): Completable =
        createDemoAccountUseCase.execute().subscribeOn(schedulers.io())


    /**
     * The amount is sent as a comma-decimal string: "250" becomes "250,00", and null falls back to
     * "10000,00".
     */
    override fun demoDeposit(amount: String?, accountId: String): Completable =
        api.depositDemo(
            locale.invoke(),
            accountId,
            token,
            (amount ?: "10000") + ",00"
        )
            .doOnError {
                // Shows the error notification but does not swallow it; the error still reaches
                // the subscriber.
                notificator.notifyDemoFundsError()
            }
            .flatMapCompletable {
                // The response value is ignored; completion alone triggers the success
                // notification with the same formatted amount.
                Completable.fromAction {
                    notificator.notifyDemoFundsAdded(
                        (amount ?: "10000") + ",00"
                    )
                }
            }

    override fun getAccountStatementReport(
        offset: Int,
        count: Int,
        accno: String?,
        symbol: String?,
        fromDate: Long,
        toDate: Long,
        closed: Boolean,
        asc: Boolean,
        ops: Array<String>
    ): Single<AccountOverviewReport> =
        Single.defer {
            // Checked inside defer, so a count of 0 or less fails the Single instead of throwing
            // from the call.
            if (count <= 0) {
                throw IllegalArgumentException("Count must be > 0")
            }

            val session = sessionRepository.session
            requireNotNull(session)
            val sid = session.marketplaceSession.sid

            // Uses the marketplace sid rather than the token; ops are joined with commas, e.g.
            // ["buy","sell"] becomes "buy,sell".
            api.getAccountStatementReport(
                sid,
                offset,
                count,
                accno,
                symbol,
                fromDate,
                toDate,
                closed,
                asc,
                ops.joinToString(",")
            ).map { it.toModel() }
        }

    /**
     * Returns an empty list when there is no session.
     */
    override fun availableAccounts(): List<Account> =
        sessionRepository.session?.accounts ?: emptyList()


    override fun isActive(account: Account): Boolean = account.isActive(accountsRepository)

    override fun getTitle(
        account: Account
    ): String = account.getTitle(context)

    override fun getTextColor(
        account: Account
    ): Int = account.getTextColor(context, sessionRepository)

    override fun getBorderColor(
        account: Account
    ): Int = account.getBorderColor(context, sessionRepository)

    override fun isOnDemo(account: Account): Boolean =
        account.isOnDemo(sessionRepository.session?.servers)


    override fun activeAccount(): Account? = accountsRepository.getActiveAccount()
    override fun accountState(): AccountState =
        accountsRepository.getAccountState()

    /**
     * Throws NullPointerException when there is no session; the session is read twice, once for
     * each active value.
     */
    override fun getSource(): String =
        sessionRepository.session!!.active.getSource(
            sessionRepository.session!!.marketplaceSession.active)

    override fun setEquityStopLoss(amount: Double): Completable =
        Completable.defer {
            // A missing session or marketplace session yields null here, which requireNotNull
            // turns into an error at subscription.
            val sid = sessionRepository.session?.marketplaceSession?.sid
            requireNotNull(sid) { "No active session" }
            api.setEquityStopLoss(sid, amount)
        }

    override fun getAccountType(account: Account): AccountTradeType? =
        account.getAccountType(sessionRepository, context)

    /**
     * A null serverType is passed on as an empty string.
     */
    override fun getAccountType(serverType: String?): AccountTradeType? =
        getAccountType(sessionRepository, context, serverType.orEmpty())

    override fun getAccountsOverview(): Single<List<AccountsOverview>> =
        api.getAccountsOverview(
            locale.invoke(),
            token
        ).map { it.map { item -> item.toModel() } }

    override fun getAccountLeverages(accountId: String): Single<List<AccountLeverage>> =
        api.getAccountLeverages(
            locale.invoke(),
            token,
            accountId
        ).map { list -> list.map { it.toAccountModel() } }

    /**
     * leverage.toInt() runs when this method is called, so "500" becomes 500, while a non-numeric
     * string throws NumberFormatException immediately.
     */
    override fun changeAccountLeverage(accountId: String, leverage: String): Completable =
        api.changeAccountLeverage(
            locale.invoke(),
            token,
            accountId,
            LeverageRequestBody(leverage.toInt())
        )


    override fun unarchiveAccount(id: String): Completable =
        api.unarchive(locale.invoke(), token, id)

    /**
     * The token comes from the session emitted by getSessionRx, not from the token getter; an
     * empty Optional fails the Completable.
     */
    override fun updateAccounts(): Completable =
        sessionRepository.getSessionRx().flatMapCompletable { session ->
            val sessionData = requireNotNull(session.get()) { "No active session" }
            api.accounts(locale.invoke(), sessionData.traderroomToken).flatMapCompletable { accounts ->
                Completable.fromAction {
                    // Replaces the session's account list with the freshly mapped accounts from
                    // the server.
                    sessionRepository.updateAccounts(accounts.map { it.toModel() })
                }
            }
        }

    /**
     * The request takes its locale from the injected provider through this.locale, not from the
     * locale argument; the success side effects match createTypeAccount.
     */
    override fun createAccount(
        locale: String,
        type: String,
        client: String,
        currency: String,
        leverage: String,
        swap: String
    ): Single<Account> =
        api.createAccount(
            this.locale.invoke(),
            token,
            type,
            client,
            currency,
            leverage,
            swap
        ).map { it.toModel() }
            .doOnSuccess {
                accountsRepository.addNewAccount(it)
                deepLinkingService.trackOneTimeEvent("Real_account_created")
                if (statistics.getRealAccountCreatedLaunch() < 1){
                    statistics.recordRealAccountCreated()
                }
            }
}
