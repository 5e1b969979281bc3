/*
 * Claims promotions: each call takes a locale and token and returns a Completable.
 */
package com.brilaria.core.domain.promotion.repository

import io.reactivex.Completable

@Suppress("MaxLineLength")
interface PromotionRepository {
    fun claimReachForSuccess(locale: String, token: String): Completable
    fun claimTradeForRewards(locale: String, token: String): Completable
}
