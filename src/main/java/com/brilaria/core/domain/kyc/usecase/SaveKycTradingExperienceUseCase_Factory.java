/*
 * Produces SaveKycTradingExperienceUseCase instances for Dagger by combining a KYC repository and
 * a coroutine dispatcher. Both arrive as providers and are stored as final fields. Every get()
 * pulls fresh values from them and forwards them to newInstance, which runs the use case
 * constructor. The create overloads exist so that both javax.inject and Dagger provider types can
 * be used.
 */
package com.brilaria.core.domain.kyc.usecase;

import com.brilaria.core.domain.kyc.repository.KycRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SaveKycTradingExperienceUseCase_Factory implements Factory<SaveKycTradingExperienceUseCase> {
  /**
   * Kept as a provider so that resolving the repository is deferred until get() runs.
   */
  private final Provider<KycRepository> kycRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SaveKycTradingExperienceUseCase_Factory(Provider<KycRepository> kycRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SaveKycTradingExperienceUseCase get() {
    // The repository comes first and the dispatcher second, as the use case constructor expects.
    // The factory does not memoize the result.
    return newInstance(kycRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SaveKycTradingExperienceUseCase_Factory create(
      javax.inject.Provider<KycRepository> kycRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Each javax.inject provider is adapted through Providers.asDaggerProvider before being
    // stored.
    return new SaveKycTradingExperienceUseCase_Factory(Providers.asDaggerProvider(kycRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static SaveKycTradingExperienceUseCase_Factory create(
      Provider<KycRepository> kycRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SaveKycTradingExperienceUseCase_Factory(kycRepositoryProvider, dispatcherProvider);
  }

  public static SaveKycTradingExperienceUseCase newInstance(KycRepository kycRepository,
      CoroutineDispatcher dispatcher) {
    return new SaveKycTradingExperienceUseCase(kycRepository, dispatcher);
  }
}
