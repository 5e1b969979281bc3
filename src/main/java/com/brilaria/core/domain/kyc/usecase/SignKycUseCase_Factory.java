/*
 * Makes SignKycUseCase objects from a KYC repository provider and a coroutine dispatcher provider.
 * Both providers are stored when the factory is built. get() resolves them and calls newInstance,
 * which invokes the use case constructor with the repository first. The static create overloads
 * build the factory from either javax.inject or Dagger providers.
 */
package com.brilaria.core.domain.kyc.usecase;

import com.brilaria.core.domain.kyc.repository.KycRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SignKycUseCase_Factory implements Factory<SignKycUseCase> {
  private final Provider<KycRepository> kycRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SignKycUseCase_Factory(Provider<KycRepository> kycRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SignKycUseCase get() {
    // Both providers are queried on every call, and a distinct SignKycUseCase is returned each
    // time.
    return newInstance(kycRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SignKycUseCase_Factory create(
      javax.inject.Provider<KycRepository> kycRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    // Adapts the javax.inject providers with Providers.asDaggerProvider, then delegates to the
    // constructor.
    return new SignKycUseCase_Factory(Providers.asDaggerProvider(kycRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static SignKycUseCase_Factory create(Provider<KycRepository> kycRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SignKycUseCase_Factory(kycRepositoryProvider, dispatcherProvider);
  }

  public static SignKycUseCase newInstance(KycRepository kycRepository,
      CoroutineDispatcher dispatcher) {
    // Can be called without any providers when the repository and dispatcher are already at hand.
    return new SignKycUseCase(kycRepository, dispatcher);
  }
}
