/*
 * Supplies ClaimReachForSuccessPromoUseCase instances to Dagger from four providers: a locale
 * function, the session and promotion repositories, and a coroutine dispatcher. The factory keeps
 * the providers from construction and resolves all four in get(), handing them to newInstance in
 * constructor order. The locale arrives as a Kotlin Function0<String>, so the use case receives a
 * function to call rather than a fixed string.
 */
package com.brilaria.core.domain.promotion.usecase;

import com.brilaria.core.domain.promotion.repository.PromotionRepository;
import com.brilaria.core.domain.session.repository.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for {@link ClaimReachForSuccessPromoUseCase}.
 */
public final class ClaimReachForSuccessPromoUseCase_Factory implements Factory<ClaimReachForSuccessPromoUseCase> {
  /**
   * Yields the Function0 itself, and get() never invokes it, so no locale string is read while the
   * use case is being built.
   */
  private final Provider<Function0<String>> localeProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PromotionRepository> promotionRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ClaimReachForSuccessPromoUseCase_Factory(Provider<Function0<String>> localeProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localeProvider = localeProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClaimReachForSuccessPromoUseCase get() {
    // Makes four provider calls in parameter order, then constructs a new use case; nothing is
    // remembered between calls.
    return newInstance(localeProvider.get(), sessionRepositoryProvider.get(), promotionRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ClaimReachForSuccessPromoUseCase_Factory create(
      javax.inject.Provider<Function0<String>> localeProvider,
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<PromotionRepository> promotionRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Each of the four javax.inject providers is wrapped with Providers.asDaggerProvider before
    // being stored.
    return new ClaimReachForSuccessPromoUseCase_Factory(Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(promotionRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ClaimReachForSuccessPromoUseCase_Factory create(
      Provider<Function0<String>> localeProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ClaimReachForSuccessPromoUseCase_Factory(localeProvider, sessionRepositoryProvider, promotionRepositoryProvider, dispatcherProvider);
  }

  /**
   * The dispatcher comes last here; ClaimTradeForRewardsPromoUseCase takes the same first three
   * dependencies but no dispatcher.
   */
  public static ClaimReachForSuccessPromoUseCase newInstance(Function0<String> locale,
      SessionRepository sessionRepository, PromotionRepository promotionRepository,
      CoroutineDispatcher dispatcher) {
    return new ClaimReachForSuccessPromoUseCase(locale, sessionRepository, promotionRepository, dispatcher);
  }
}
