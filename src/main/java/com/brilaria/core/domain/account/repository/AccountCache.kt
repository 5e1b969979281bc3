/*
 * Declares a cache for the user, accounts, selected account and trade servers, with a mutable
 * username and a clear call. Writes are plain calls, while reads return RxJava Singles of
 * Optional, so an absent entry comes back as a value.
 */
package com.brilaria.core.domain.account.repository

import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.model.TradeServer
import com.brilaria.core.domain.user.model.UserInfo
import com.brilaria.core.util.Optional
import io.reactivex.Single
import java.util.ArrayList

interface AccountCache {
    fun cacheUser(user: UserInfo)
    fun cacheAccounts(accounts: List<Account>)
    fun cacheSelectedAccount(account: Account)
    fun cacheTradeServers(servers: List<TradeServer>)
    fun getAccounts(): Single<Optional<ArrayList<Account>>>
    fun getSelectedAccount(): Single<Optional<Account>>
    fun getTraderServers(): Single<Optional<ArrayList<TradeServer>>>
    fun getUser(): Single<Optional<UserInfo>>
    var username: String?
    fun clear()
}
