/*
 * Builds ClaimTradeForRewardsPromoUseCase for Dagger from a locale function, a SessionRepository
 * and a PromotionRepository. Unlike the reach-for-success claim factory, it injects no
 * CoroutineDispatcher, so the use case is constructed with these three values only. The
 * constructor stores the providers, get() resolves them, and newInstance performs the
 * construction.
 */
package com.brilaria.core.domain.promotion.usecase;

import com.brilaria.core.domain.promotion.repository.PromotionRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

/**
 * Factory for {@link ClaimTradeForRewardsPromoUseCase}.
 */
public final class ClaimTradeForRewardsPromoUseCase_Factory implements Factory<ClaimTradeForRewardsPromoUseCase> {
  /**
   * Provides a Function0<String> that is passed through uncalled, so this factory never reads the
   * locale string itself.
   */
  private final Provider<Function0<String>> localeProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PromotionRepository> promotionRepositoryProvider;

  public ClaimTradeForRewardsPromoUseCase_Factory(Provider<Function0<String>> localeProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    this.localeProvider = localeProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  @Override
  public ClaimTradeForRewardsPromoUseCase get() {
    // Resolves the three providers in turn and builds a new use case on each call; repeated calls
    // share dependencies only if the providers return the same objects.
    return newInstance(localeProvider.get(), sessionRepositoryProvider.get(), promotionRepositoryProvider.get());
  }

  public static ClaimTradeForRewardsPromoUseCase_Factory create(
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<PromotionRepository> promotionRepositoryProvider) {
    // Adapts javax.inject providers through Providers.asDaggerProvider, while the overload below
    // takes dagger providers and skips that step.
    return new ClaimTradeForRewardsPromoUseCase_Factory(Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(promotionRepositoryProvider));
  }

  public static ClaimTradeForRewardsPromoUseCase_Factory create(
      Provider<Function0<String>> localeProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    return new ClaimTradeForRewardsPromoUseCase_Factory(localeProvider, sessionRepositoryProvider, promotionRepositoryProvider);
  }

  public static ClaimTradeForRewardsPromoUseCase newInstance(Function0<String> locale,
      SessionRepository sessionRepository, PromotionRepository promotionRepository) {
    return new ClaimTradeForRewardsPromoUseCase(locale, sessionRepository, promotionRepository);
  }
}
