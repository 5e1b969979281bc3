/*
 * Declares the store of the user's trading accounts. Account lists are exposed as RxJava Flowables
 * for ongoing observation. Account state is offered both as a snapshot and as a stream. The active
 * account can be read synchronously or through a suspend call.
 */
package com.brilaria.core.domain.account.repository

import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.model.AccountState
import com.brilaria.core.domain.user.model.UserInfo
import io.reactivex.Completable
import io.reactivex.Flowable

interface AccountsRepository {
    /**
     * Returns user's trading accounts.
     */
    fun observeAccounts(): Flowable<List<Account>>

    fun removeAccount(id: String)

    fun addNewAccount(account: Account)

    /**
     * Returns user's trading accounts which have a marketplace status.
     */
    fun observeMarketplaceAccounts(): Flowable<List<Account>>

    fun getDemoAccount(): Account?

    fun isCurrentAccountDemo(): Boolean

    fun updateName(id: String, name: String): Completable

    fun getAccountState(): AccountState

    fun getActiveAccount(): Account?

    fun accountStateData(): Flowable<AccountState>

    fun updateUser(user: UserInfo)

    fun getAvailableAccounts(): List<Account>

    /**
     * Accepts a nullable account, so a nullable result such as that of getActiveAccount can be
     * passed straight in.
     */
    fun isDemoAccount(account: Account?): Boolean

    fun createDefaultDemoAccount(): Completable

    fun archiveAccount(accountId: String): Completable
    suspend fun getActiveAccountReactive(): Account?
    suspend fun getAccountData(accountId: String): Account?

}
