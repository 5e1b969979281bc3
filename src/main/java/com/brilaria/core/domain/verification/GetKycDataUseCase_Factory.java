/*
 * Supplies GetKycDataUseCase objects to Dagger from a coroutine dispatcher provider and a
 * KycRepository provider. Each get() reads both providers, dispatcher first, and passes the values
 * to newInstance, which runs the use case constructor, so every call produces a new use case.
 */
package com.brilaria.core.domain.verification;

import com.brilaria.core.domain.kyc.repository.KycRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetKycDataUseCase_Factory implements Factory<GetKycDataUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<KycRepository> kycRepositoryProvider;

  public GetKycDataUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KycRepository> kycRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
  }

  @Override
  public GetKycDataUseCase get() {
    return newInstance(dispatcherProvider.get(), kycRepositoryProvider.get());
  }

  public static GetKycDataUseCase_Factory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<KycRepository> kycRepositoryProvider) {
    // Turns the javax.inject providers into Dagger providers with Providers.asDaggerProvider and
    // delegates to the constructor.
    return new GetKycDataUseCase_Factory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(kycRepositoryProvider));
  }

  public static GetKycDataUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KycRepository> kycRepositoryProvider) {
    return new GetKycDataUseCase_Factory(dispatcherProvider, kycRepositoryProvider);
  }

  /**
   * Static, so the use case can be built from ready dependencies without providers.
   */
  public static GetKycDataUseCase newInstance(CoroutineDispatcher dispatcher,
      KycRepository kycRepository) {
    return new GetKycDataUseCase(dispatcher, kycRepository);
  }
}
