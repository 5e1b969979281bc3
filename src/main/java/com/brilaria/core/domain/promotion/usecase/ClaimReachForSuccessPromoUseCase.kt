/*
 * Claims the Reach for Success promotion for the current session: the session stream is read, its
 * value unwrapped, and its traderroomToken passed with the current locale to PromotionRepository.
 */
package com.brilaria.core.domain.promotion.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.FlowUseCase
import com.brilaria.core.domain.promotion.repository.PromotionRepository
import com.brilaria.core.domain.session.repository.SessionRepository
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@Suppress("MaxLineLength")
internal class ClaimReachForSuccessPromoUseCase @Inject constructor(
    @LocaleQualifier private val locale: () -> String,
    private val sessionRepository: SessionRepository,
    private val promotionRepository: PromotionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<Completable>(dispatcher) {

    /**
     * If the unwrapped session is null, requireNotNull throws inside map, so the Completable
     * errors and no claim is made; locale() is read only when the claim is built.
     */
    operator fun invoke(): Completable = sessionRepository.getSessionRx()
        .map { optional -> requireNotNull(optional.get()) }
        .flatMapCompletable { optional -> promotionRepository.claimReachForSuccess(locale(), optional.traderroomToken) }
}
