/*
 * Forwards both promotion claims, with their locale and token, unchanged to the REST service. It
 * returns the service's Completable as is, so whoever subscribes handles completion and errors.
 */
package com.brilaria.data.promotion.repository

import com.brilaria.core.domain.promotion.repository.PromotionRepository
import com.brilaria.core.network.rest.RestService

import io.reactivex.Completable

class PromotionRepositoryImpl(
    private val api: RestService
) : PromotionRepository {

    override fun claimReachForSuccess(locale: String, token: String): Completable =
        api.claimReachForSuccess(locale, token)


    override fun claimTradeForRewards(locale: String, token: String): Completable =
        api.claimTradeForRewards(locale, token)
}
