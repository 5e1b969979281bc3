/*
 * Re-fetches trade servers, accounts, the selected account and the user from the REST API, and
 * stores each result in the account cache in the background. Callers push a request through
 * recacheAuthorizationData into a publish processor. The pipeline subscribed in init turns each
 * request into four merged API calls. On failure it retries the whole set with growing delays,
 * then gives up quietly. Requests are flat-mapped, so several can run at once.
 */
package com.brilaria.data.cache.service

import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.account.repository.AccountCache
import com.brilaria.core.domain.cache.service.CacheService
import com.brilaria.core.network.rest.RestService
import com.brilaria.data.utils.extension.toModel

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor

import java.util.concurrent.TimeUnit

class CacheServiceImpl(
        @LocaleQualifier private val locale: () -> String,
        private val api: RestService,
        private val cache: AccountCache,
) : CacheService {

    /**
     * Subscribed once in init, before any caller can reach it, so no action pushed into this hot
     * processor is missed.
     */
    private val cacheProcessor = PublishProcessor.create<Action>()

    init {
        // flatMap lets recaches for separate actions overlap rather than queue; emitted values are
        // discarded, since only the cache side effects matter.
        cacheProcessor
                .flatMap { action ->
                    when (action) {
                        is Action.Idle -> Flowable.empty()
                        is Action.RecacheAuthorization -> {
                            // Any failing call errors the merged stream, and retryWhen
                            // resubscribes to all four Singles, not just the failed one. That
                            // allows up to four attempts: the first, then retries after 5, 25 and
                            // 125 seconds. A fourth error finds the range used up, the zip
                            // completes, and this action ends without an error.
                            recache(action.traderroomToken, action.selectedAccountId)
                                    .retryWhen { flowable ->
                                        flowable
                                                // pair each error with its retry number; retrying stops once the range is exhausted
                                                .zipWith(Flowable.range(1, MAX_RETRY)) { _, num -> num }
                                                // the delay grows with the number of retries
                                                .flatMap { retryCount: Int ->
                                                    when {
                                                        retryCount > MAX_RETRY -> Flowable.just(Action.Idle)
                                                        else -> {
                                                            // 5 raised to the retry number: retries 1, 2 and 3
                                                            // wait 5 s, 25 s and 125 s.
                                                            val retryDelaySec = Math.pow(5.0, retryCount.toDouble()).toLong()
                                                            Flowable.timer(retryDelaySec, TimeUnit.SECONDS)
                                                        }
                                                    }
                                                }
                                    }
                        }
                    }
                }
                .subscribe()
    }

    /**
     * The four Singles are built once per action, so locale() is read and the token captured at
     * that moment and reused on every retry. Merge caches each result as it arrives, in no fixed
     * order.
     */
    private fun recache(traderroomToken: String, selectedAccountId: String): Flowable<Any> {
        return Single.merge(
                api.getServers(locale())
                        .doOnSuccess {
                            cache.cacheTradeServers(it.toModel())
                        },
                api.accounts(locale(), token = traderroomToken)
                        .doOnSuccess {
                            cache.cacheAccounts(it.toModel())
                        },
                api.account(locale(), id = selectedAccountId, token = traderroomToken)
                        .doOnSuccess {
                            cache.cacheSelectedAccount(it.toModel())
                        },
                api.user(locale(), token = traderroomToken)
                        .doOnSuccess {
                            cache.cacheUser(it.toModel())
                        }
        )
    }

    /**
     * Returns at once; fetching and caching happen later in the pipeline set up in init.
     */
    override fun recacheAuthorizationData(traderroomToken: String, selectedAccountId: String) {
        cacheProcessor.onNext(Action.RecacheAuthorization(traderroomToken, selectedAccountId))
    }

    sealed class Action {
        object Idle : Action()
        data class RecacheAuthorization(val traderroomToken: String, val selectedAccountId: String) : Action()
    }

    companion object {
        /**
         * Bounds the retry range, giving three retries after the first attempt.
         */
        private const val MAX_RETRY = 3
    }
}
