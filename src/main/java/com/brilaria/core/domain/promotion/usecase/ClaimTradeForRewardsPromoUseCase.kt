/*
 * Claims the Trade for Rewards promotion: it unwraps the session, then sends its traderroomToken
 * with the locale read at that moment to PromotionRepository.
 */
package com.brilaria.core.domain.promotion.usecase

import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.promotion.repository.PromotionRepository
import com.brilaria.core.domain.session.repository.SessionRepository
import io.reactivex.Completable
import javax.inject.Inject

@Suppress("MaxLineLength")
internal class ClaimTradeForRewardsPromoUseCase @Inject constructor(
    @LocaleQualifier private val locale: () -> String,
    private val sessionRepository: SessionRepository,
    private val promotionRepository: PromotionRepository
) {

    /**
     * A null session makes requireNotNull throw, ending the chain with an error before any claim.
     */
    operator fun invoke(): Completable = sessionRepository.getSessionRx()
        .map { optional -> requireNotNull(optional.get()) }
        .flatMapCompletable { optional -> promotionRepository.claimTradeForRewards(locale(), optional.traderroomToken) }
}
