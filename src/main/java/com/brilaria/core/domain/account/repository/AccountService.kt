/*
 * Declares the account operations of the domain layer. Queries for overviews, leverages, statement
 * pages and account classes return RxJava Singles. Changes such as deposits, leverage, equity stop
 * loss, archiving, favourites and naming return Completables. Lookups and display helpers answer
 * synchronously: the active account, state, title, colors, and the active and demo checks.
 */
package com.brilaria.core.domain.account.repository

import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.model.AccountState
import com.brilaria.core.domain.account.model.AccountTradeType
import com.brilaria.core.domain.account.model.AccountTypeParams
import com.brilaria.core.domain.account.model.AccountsOverview
import com.brilaria.core.domain.account_overview.model.AccountLeverage
import com.brilaria.core.domain.account_overview.model.report.AccountOverviewReport
import com.brilaria.core.domain.authorization.model.AccountTypeData
import io.reactivex.Completable
import io.reactivex.Single

interface AccountService {

    fun getAccountsOverview(): Single<List<AccountsOverview>>

    fun getAccountLeverages(accountId: String): Single<List<AccountLeverage>>

    fun availableAccounts(): List<Account>

    /**
     * The amount arrives as a nullable string rather than a number, so parsing it and handling
     * null are left to the implementation.
     */
    fun demoDeposit(amount: String?, accountId: String): Completable

    fun accountState(): AccountState

    fun getSource(): String

    fun activeAccount(): Account?

    fun getAccountType(account: Account): AccountTradeType?

    fun getAccountType(serverType: String?): AccountTradeType?

    fun isActive(account: Account): Boolean

    fun isOnDemo(account: Account): Boolean

    fun getTitle(account: Account): String

    /**
     * Returns a plain Int, and this signature does not fix whether it is a resource id or a packed
     * color value.
     */
    fun getTextColor(account: Account): Int

    fun getBorderColor(account: Account): Int

    fun updateAccounts(): Completable

    fun getClasses(): Single<List<AccountTypeData>>

    /**
     * Fetches one slice of the statement report, with offset and count choosing the slice,
     * fromDate and toDate as Long bounds, and accno, symbol, closed, asc and ops passed through as
     * given.
     */
    fun getAccountStatementReport(
        offset: Int,
        count: Int,
        accno: String?,
        symbol: String?,
        fromDate: Long,
        toDate: Long,
        closed: Boolean,
        asc: Boolean,
        ops: Array<String>
    ): Single<AccountOverviewReport>

    /**
     * It is a suspend function that still returns a Completable, so callers first suspend and then
     * must handle the returned Completable.
     */
    suspend fun switchAccount(accountId: String): Completable

    fun changeAccountLeverage(accountId: String, leverage: String): Completable

    fun setEquityStopLoss(amount: Double): Completable

    fun archiveAccount(id: String): Completable

    fun unarchiveAccount(id: String): Completable

    fun createDemoAccount(): Completable

    fun createAccount(locale: String, type: String, client: String, currency: String, leverage: String, swap: String): Single<Account>

    /**
     * Takes the same type and client pair as createTypeAccount, which additionally needs the
     * currency, leverage and swap values.
     */
    fun getCreateTypeAccountParams(type: String, client: String): Single<AccountTypeParams>

    fun createTypeAccount(type: String, client: String, currency: String, leverage: String, swap: String): Single<Account>

    fun setAccountAsFavourite(id: String): Completable

    fun removeAccountFromFavourites(id: String): Completable

    fun setAccountName(id: String, name: String): Completable
}
