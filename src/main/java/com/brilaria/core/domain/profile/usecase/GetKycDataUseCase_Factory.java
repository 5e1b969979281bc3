/*
 * Builds GetKycDataUseCase for Dagger from a SessionRepository, a KycService and a
 * CoroutineDispatcher. The three providers are kept unchanged from construction and resolved only
 * inside get(), so creating the factory creates no dependency. get() then passes the resolved
 * values to newInstance in the same order as the use-case constructor.
 */
package com.brilaria.core.domain.profile.usecase;

import com.brilaria.core.domain.session.repository.SessionRepository;
import com.brilaria.core.domain.verification.repository.KycService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for {@link GetKycDataUseCase}.
 */
public final class GetKycDataUseCase_Factory implements Factory<GetKycDataUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<KycService> kycServiceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetKycDataUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<KycService> kycServiceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.kycServiceProvider = kycServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetKycDataUseCase get() {
    // Every call produces a new GetKycDataUseCase, and whether the session repository or KYC
    // service is shared across calls rests entirely on the providers' bindings.
    return newInstance(sessionRepositoryProvider.get(), kycServiceProvider.get(), dispatcherProvider.get());
  }

  public static GetKycDataUseCase_Factory create(
      javax.inject.Provider<SessionRepository> sessionRepositoryProvider,
      javax.inject.Provider<KycService> kycServiceProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetKycDataUseCase_Factory(Providers.asDaggerProvider(sessionRepositoryProvider), Providers.asDaggerProvider(kycServiceProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static GetKycDataUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<KycService> kycServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetKycDataUseCase_Factory(sessionRepositoryProvider, kycServiceProvider, dispatcherProvider);
  }

  /**
   * Usable without any provider when the caller already owns the dependencies; the argument order
   * mirrors the GetKycDataUseCase constructor.
   */
  public static GetKycDataUseCase newInstance(SessionRepository sessionRepository,
      KycService kycService, CoroutineDispatcher dispatcher) {
    return new GetKycDataUseCase(sessionRepository, kycService, dispatcher);
  }
}
