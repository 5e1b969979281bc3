/*
 * Persists the signed-in user's name, user profile, account list, selected account and trade
 * server list as JSON strings in one named key-value store, and reads them back as Single results
 * wrapped in Optional. Writers serialize with Gson and catch any exception, only logging a
 * warning, so the caller is never told a write failed. Readers check that the key exists before
 * parsing and return Optional.none() when it is absent. The two list readers use TypeToken
 * subclasses so that Gson rebuilds typed elements.
 */
package com.brilaria.data.account.service

import android.content.Context
import com.google.gson.Gson
import com.brilaria.common.storage.KeyValueStorage
import com.brilaria.common.storage.PreferencesStorage
import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.model.TradeServer
import com.brilaria.core.domain.account.repository.AccountCache
import com.brilaria.core.domain.user.model.UserInfo
import com.brilaria.core.util.Optional
import com.brilaria.core.util.rx.Schedulers
import io.reactivex.Single
import timber.log.Timber

class AccountCacheImpl(
    mContext: Context,
    private val schedulers: Schedulers
) : AccountCache {

    companion object {
        private const val NAME_ACCOUNT_CACHE = "account_cache"
    }

    /**
     * Storage keys, one per cached value; renaming a key orphans any data already written under
     * the old name.
     */
    private object Key {
        const val USERNAME = "username"
        const val SERVERS = "servers"
        const val ACCOUNTS = "accounts"
        const val USER = "user"
        const val SELECTED_ACCOUNT = "selected_account"
    }

    /**
     * Every entry lives in this single store named by NAME_ACCOUNT_CACHE, which is why clear()
     * acts on this one object.
     */
    private val mStorage: KeyValueStorage = PreferencesStorage(mContext, NAME_ACCOUNT_CACHE)
    private val mGson = Gson()

    override var username: String?
    set(username) {
        mStorage.putString(Key.USERNAME, username)
    }

    get() {
        return mStorage.getString(Key.USERNAME, null)
    }

    override fun cacheTradeServers(servers: List<TradeServer>) {
        try {
            // Serialized against the raw ArrayList type, so Gson writes each element using its
            // runtime class.
            val json = mGson.toJson(servers, ArrayList::class.java)
            mStorage.putString(Key.SERVERS, json)
        } catch (e: Exception) {
            Timber.w(e, "Error caching trade servers")
        }
    }

    override fun cacheAccounts(accounts: List<Account>) {
        try {
            val json = mGson.toJson(accounts, ArrayList::class.java)
            mStorage.putString(Key.ACCOUNTS, json)
        } catch (e: Exception) {
            Timber.w(e, "Error caching accounts")
        }
    }

    override fun cacheUser(user: UserInfo) {
        try {
            val json = mGson.toJson(user, UserInfo::class.java)
            mStorage.putString(Key.USER, json)
        } catch (e: Exception) {
            Timber.w(e, "Error caching user")
        }
    }

    override fun cacheSelectedAccount(account: Account) {
        try {
            val json = mGson.toJson(account, Account::class.java)
            mStorage.putString(Key.SELECTED_ACCOUNT, json)
        } catch (e: Exception) {
            Timber.w(e, "Error caching selected account")
        }
    }

    override fun clear() {
        mStorage.clear()
    }

    /**
     * This is the only reader here that moves its work onto schedulers.io(); the storage read and
     * the JSON parse run there once subscribed.
     */
    override fun getUser(): Single<Optional<UserInfo>> =
        Single
            .fromCallable {
                if (mStorage.contains(Key.USER)) {
                    val user = mGson.fromJson<UserInfo>(
                        mStorage.getString(Key.USER, null),
                        UserInfo::class.java
                    )
                    return@fromCallable Optional.of(user)
                } else {
                    return@fromCallable Optional.none<UserInfo>()
                }
            }
            .subscribeOn(schedulers.io())

    override fun getSelectedAccount(): Single<Optional<Account>> =
        Single.fromCallable {
            if (mStorage.contains(Key.SELECTED_ACCOUNT)) {
                val account = mGson.fromJson<Account>(
                    mStorage.getString(Key.SELECTED_ACCOUNT, null),
                    Account::class.java
                )
                // A stored account that reports isAccountEmpty() is treated the same as no
                // selection, so such an account is never handed to callers.
                return@fromCallable if (account.isAccountEmpty()) Optional.none() else Optional.of(account)
            } else {
                return@fromCallable Optional.none<Account>()
            }
        }

    override fun getAccounts(): Single<Optional<ArrayList<Account>>> =
        Single.fromCallable {
            // The TypeToken subclass keeps the ArrayList<Account> type argument at runtime; with a
            // raw class, Gson would build maps instead of Account objects.
            val type = AccountsTypeToken().type
            if (mStorage.contains(Key.ACCOUNTS)) {
                val accounts = mGson
                    .fromJson<ArrayList<Account>>(mStorage.getString(Key.ACCOUNTS, null), type)
                // Only the first element is checked. A list whose first account is empty yields
                // none. For an empty list, firstOrNull() gives null, null == true is false, and
                // Optional.of(emptyList) is returned.
                val firstAccount = accounts.firstOrNull()
                return@fromCallable if (firstAccount?.isAccountEmpty() == true) {
                    Optional.none()
                } else {
                    Optional.of(accounts)
                }
            } else {
                return@fromCallable Optional.none<ArrayList<Account>>()
            }
        }

    override fun getTraderServers(): Single<Optional<ArrayList<TradeServer>>> =
        Single.fromCallable {
            val type = TraderServersTypeToken().type
            if (mStorage.contains(Key.SERVERS)) {
                val servers = mGson
                    .fromJson<ArrayList<TradeServer>>(mStorage.getString(Key.SERVERS, null), type)
                return@fromCallable Optional.of(servers)
            } else {
                return@fromCallable Optional.none<ArrayList<TradeServer>>()
            }
        }

}
